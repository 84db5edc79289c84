/*
 * Shows a grid of built-in emoji with send and delete buttons and passes each choice to a listener
 * set through setEmojiListener. install builds the fragment with a flag that hides the send
 * button.
 */
package com.selbetra.whisperparty.base.weight.emote

import android.os.Bundle
import android.text.TextUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.databinding.FragmentEmoteEmojiBinding

class EmoteEmojiFragment : BaseFragment<FragmentEmoteEmojiBinding>() {
    private var listener: IEmojiSelectedListener?=null
    override fun getLayoutId() = R.layout.fragment_emote_emoji

    override fun initView() {
        // The flag is read from the arguments that install writes; without them the send button
        // stays visible.
        if (arguments?.getBoolean(IS_GONE_SEND, false)==true){
            binding.emoteEmojiSend.gone()
        }
        binding.emoteEmojiSend.clickWithTrigger {
            listener?.onEmojiSendClick()
        }
        binding.emoteEmojiDel.clickWithTrigger {
            // Delete is reported as the text "/DEL" through the same callback as the emoji.
            listener?.onEmojiSelected("/DEL")
        }
        val indexList = ArrayList<Int>().apply {
            // The range 0..68 is inclusive, so there are 69 cells; their values only set the
            // count.
            for (i in 0..68) {
                this.add(i)
            }
        }
        val adapter = EmoteEmojiAdapter(indexList)
        adapter.setOnItemClickListener { adapter, view, position ->
            val text = EmojiManager.getDisplayText(position)
            // Positions whose display text is empty send nothing to the listener.
            if (!TextUtils.isEmpty(text)) {
                listener?.onEmojiSelected(text)
            }
        }
        binding.emoteEmojiRv.adapter = adapter
    }

    override fun initData() {
    }

    fun setEmojiListener(listener: IEmojiSelectedListener) {
        this.listener = listener
    }

    companion object {
        private const val IS_GONE_SEND = ""

        fun install(isGoneSend: Boolean) = EmoteEmojiFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_GONE_SEND, isGoneSend)
            }
        }
    }

}
