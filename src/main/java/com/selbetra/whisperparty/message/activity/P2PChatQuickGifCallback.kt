/*
 * Turns grouped emoticon data into a flat quick-GIF list, loads it into QuickGifAdapter and
 * reveals the quick GIF panel on the activity's binding.
 */
package com.selbetra.whisperparty.message.activity

import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.weight.emote.ChatMsgEmotion
import com.selbetra.whisperparty.message.adapter.QuickGifAdapter
import com.selbetra.whisperparty.message.bean.EmoteMsgBean

internal class P2PChatQuickGifCallback(private val quickGifAdapter: QuickGifAdapter, private val activity: P2PChatActivity) :
    Function1<List<ChatMsgEmotion>?, Unit> {
    override fun invoke(emoteData: List<ChatMsgEmotion>?) {
        // Null or empty input skips everything, leaving the adapter contents and panel visibility
        // unchanged.
        if (CollectionUtils.isNotEmpty(emoteData)) {
            val list = mutableListOf<EmoteMsgBean>()
            // Groups are flattened in order, e.g. groups with 3 and 2 children give 5 entries, the
            // first group's first.
            emoteData?.forEach { groupInfo ->
                groupInfo.childEmoticonDTOs.forEach {
                    list.add(EmoteMsgBean(it.picUrl, it.name))
                }
            }
            quickGifAdapter.setList(list)
            activity.binding.quickGifCl.visible()
        }
    }
}
