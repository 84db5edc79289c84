/*
 * Binds each emotion type in the strip to its icon, highlighting the one whose id matches the
 * popup's currentId.
 */
package com.selbetra.whisperparty.room.popup

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.attach.attachment.PublicMsgEmotion

@SuppressLint("NotifyDataSetChanged")
class InputEmotionTypeAdapter(private val popup: InputEmotionPopup, layoutResId: Int) :
    BaseQuickAdapter<PublicMsgEmotion, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: PublicMsgEmotion) {
        val bg = holder.getView<ConstraintLayout>(R.id.item_type_bg)
        val imageView = holder.getView<ImageView>(R.id.item_type_image)
        ImageLoadUtil.loadImage(imageView, item.picUrl)

        if (popup.currentId == item.id) {
            bg.setBackgroundResource(R.drawable.shape_room_message_bg)
        } else {
            bg.setBackgroundResource(R.drawable.shape_room_message_bg_trans)
        }

        // A tap looks for the type whose first child's parentId equals the tapped id. It then sets
        // currentId, stores it as the last used type, swaps the grid contents and rebinds the
        // whole strip so the highlight moves. The loop does not stop at the first match, so if
        // several types match, the last one's children end up in the grid.
        holder.itemView.setOnClickListener {
            popup.emotions?.forEach { smiley ->
                //按第一个子表情的parentId匹配所点击的类型
                val show = smiley.childEmoticonDTOs?.firstOrNull()?.parentId == item.id
                if (show){
                    popup.currentId = item.id
                    MMKVHelper.roomData.emoteLast = popup.currentId
                    popup.adapter.setNewInstance(smiley.childEmoticonDTOs)
                    notifyDataSetChanged()
                }
            }
        }
    }

}
