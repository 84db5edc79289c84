/*
 * Binds each emotion in the grid to its image and forwards a tap on the item to the popup's
 * doInvoke. A picture URL ending in ".gif" uses the GIF loader, and any other URL uses the
 * still-image loader.
 */
package com.selbetra.whisperparty.room.popup

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.attach.attachment.PublicMsgEmotion

class InputEmotionAdapter(private val popup: InputEmotionPopup, layoutResId: Int) :
    BaseQuickAdapter<PublicMsgEmotion, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: PublicMsgEmotion) {

        val imageView = holder.getView<ImageView>(R.id.item_image)
        if (item.picUrl.endsWith(".gif")) {
            ImageLoadUtil.loadGif(item.picUrl, imageView)
        } else {
            ImageLoadUtil.loadImage(imageView, item.picUrl)
        }

        // The listener is set again on each bind, so a recycled view reports the item it currently
        // shows.
        holder.itemView.setOnClickListener {
            popup.doInvoke(item)
        }
    }

}
