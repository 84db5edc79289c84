/*
 * Binds one emotion per cell of the quick-comment row by loading its picUrl into the
 * item_moment_quick image. The row needs no other state or click handling here.
 */
package com.selbetra.whisperparty.moment.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.weight.emote.ChatMsgEmotion

/**
 * 快捷评论适配器
 */
class MomentQuickAdapter(data: MutableList<ChatMsgEmotion>) :
    BaseQuickAdapter<ChatMsgEmotion, BaseViewHolder>(
        R.layout.item_moment_quick,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: ChatMsgEmotion) {
        // URLs ending in ".gif" go through the GIF loader. All others use loadParamsImage with
        // 56f.
        if (item.picUrl.endsWith(".gif")) {
            ImageLoadUtil.loadGif(item.picUrl, holder.getView<ImageView>(R.id.item_moment_quick))
        } else {
            ImageLoadUtil.loadParamsImage(
                item.picUrl,
                holder.getView<ImageView>(R.id.item_moment_quick),
                56f
            )
        }
    }
}
