/*
 * Shows a grid of chat emoticons passed in through the arguments and, on tap, posts a
 * MsgEmoteEvent on the default EventBus for another component to send. install stores the session
 * type in a companion field shared by every instance and puts the list into a Bundle. initView
 * then reads the list back and fills the adapter. Taps are throttled through clickTime, so a send
 * goes out only when at least one second has passed since the last send.
 */
package com.selbetra.whisperparty.base.weight.emote

import android.os.Bundle
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.databinding.FragmentEmoteGifBinding
import com.selbetra.whisperparty.message.event.MsgEmoteEvent
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus

class EmoteGifFragment : BaseFragment<FragmentEmoteGifBinding>() {
    /**
     * Holds the time of the last send in milliseconds; 0 means nothing has been sent yet, so the
     * first tap always goes through.
     */
    private var clickTime = 0L
    /**
     * Created with an empty list when the fragment is constructed, then filled in initView from
     * the arguments.
     */
    private val adapter = EmoteGifAdapter(ArrayList())
    override fun getLayoutId() = R.layout.fragment_emote_gif

    override fun initView() {
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as ChatMsgEmotion

            if (clickTime==0L){
                // Type 2 items send a random child from the child list; an empty child list sends
                // nothing.
                if (item.type == 2) {
                    if (CollectionUtils.isNotEmpty(item.childEmoticonDTOs)) {
                        val random = Random
                        // nextInt(size) returns a value from 0 until size, so with three children
                        // the index is 0, 1 or 2.
                        val randomNum = random.nextInt(item.childEmoticonDTOs.size)
                        EventBus.getDefault()
                            .post(
                                MsgEmoteEvent(
                                    1,
                                    item.childEmoticonDTOs[randomNum].picUrl,
                                    item.childEmoticonDTOs[randomNum].name,
                                    sessionTypeEnum
                                )
                            )
                    }
                } else {
                    // gifUrl wins when present; an empty one falls back to picUrl.
                    val sendUrl = if (StringUtils.isEmpty(item.gifUrl)) {
                        item.picUrl
                    } else {
                        item.gifUrl
                    }
                    EventBus.getDefault().post(
                        MsgEmoteEvent(
                            1,
                            sendUrl,
                            item.name,
                            sessionTypeEnum
                        )
                    )
                }
                // This is set even when a type 2 item had no children and nothing was posted.
                clickTime=System.currentTimeMillis()
            }else {
                // The wait is measured from the last send, not the last tap: with clickTime 5000,
                // a tap at 5600 only shows a toast, and a tap at 6100 sends and sets clickTime to
                // 6100.
                if (System.currentTimeMillis()-clickTime<1000){
                    ToastUtils.showShort("手速太快了，请慢一点~")
                }else {
                    // Same sending logic as the first-tap branch above.
                    if (item.type == 2) {
                        if (CollectionUtils.isNotEmpty(item.childEmoticonDTOs)) {
                            val random = Random
                            val randomNum = random.nextInt(item.childEmoticonDTOs.size)
                            EventBus.getDefault()
                                .post(
                                    MsgEmoteEvent(
                                        1,
                                        item.childEmoticonDTOs[randomNum].picUrl,
                                        item.childEmoticonDTOs[randomNum].name,
                                        sessionTypeEnum
                                    )
                                )
                        }
                    } else {
                        val sendUrl = if (StringUtils.isEmpty(item.gifUrl)) {
                            item.picUrl
                        } else {
                            item.gifUrl
                        }
                        EventBus.getDefault().post(
                            MsgEmoteEvent(
                                1,
                                sendUrl,
                                item.name,
                                sessionTypeEnum
                            )
                        )
                    }
                    clickTime=System.currentTimeMillis()
                }
            }
        }
        binding.emoteGifRv.adapter = adapter
        arguments?.run {
            // A missing key, or a value that isn't an ArrayList, becomes null before setList.
            val data =getSerializable(CHAT_GIF_LIST).takeIf { it is ArrayList<*> }
                    as ArrayList<ChatMsgEmotion>?
            adapter.setList(data)
        }
    }

    override fun initData() {
    }

    companion object {
        private const val CHAT_GIF_LIST = "CHAT_GIF_LIST"
        /**
         * This is companion state, so the last install call sets the session type for all
         * instances, including ones already shown.
         */
        var sessionTypeEnum: SessionTypeEnum = SessionTypeEnum.P2P

        fun install(data: ArrayList<ChatMsgEmotion>, sessionTypeEnum: SessionTypeEnum): EmoteGifFragment {
            this.sessionTypeEnum=sessionTypeEnum
            return EmoteGifFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CHAT_GIF_LIST, data)
                }
            }
        }
    }
}
