/*
 * Inflates the room's bottom bar and exposes its views through read-only getters, so the host
 * wires their clicks and state. The view itself owns only the horizontal quick-phrase list:
 * setQuickData fills it, and a tap on a phrase passes its text to the listener set through
 * setQuickInputListener.
 */
package com.selbetra.whisperparty.room.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.databinding.LayoutBottomViewBinding

/**
 * 房间底部栏：输入框、表情、快捷语、私信（未读数）、麦克风、扬声器、礼物、玩法、设置
 */
class BottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding: LayoutBottomViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_bottom_view, this, true
    )
    /**
     * Read only when a phrase is tapped, so the listener may be set before or after setQuickData;
     * while it is null, taps do nothing.
     */
    private var quickInputListener: ((String) -> Unit)? = null
    private val quickAdapter =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_quick_input) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_quick_input, item)
            }
        }

    /**
     * Each getter reads the binding on every access and always returns the same inflated view.
     */
    val getInputTextView: TextView get() = binding.bottomChatInput
    val getInputEmoji: ImageView get() = binding.bottomChatEmoji
    val getIMView: ImageView get() = binding.roomChatIm
    val getTipView: TextView get() = binding.roomChatImTip
    val getMicView: ImageView get() = binding.roomChatMic
    val getSpeakerView: ImageView get() = binding.roomChatSpeaker
    val getGiftView: ImageView get() = binding.roomChatSendGift
    val getPlayView: ImageView get() = binding.roomChatPlay
    val getSettingView: ImageView get() = binding.roomChatSetting

    init {
        binding.bottomQuickInput.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.bottomQuickInput.adapter = quickAdapter
        // position comes from the adapter, so getItem returns the phrase text shown in that row.
        quickAdapter.setOnItemClickListener { _, _, position ->
            quickInputListener?.invoke(quickAdapter.getItem(position))
        }
    }

    fun setQuickData(data: MutableList<String>) {
        // Replaces the whole list with data rather than appending to it.
        quickAdapter.setList(data)
    }

    fun setQuickInputListener(listener: (String) -> Unit) {
        quickInputListener = listener
    }
}
