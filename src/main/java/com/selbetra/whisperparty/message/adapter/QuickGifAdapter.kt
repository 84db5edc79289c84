/*
 * Shows emote items in a row, animating GIFs and drawing other images as still pictures, with a
 * trailing end view only after the last item.
 */
package com.selbetra.whisperparty.message.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.message.bean.EmoteMsgBean

class QuickGifAdapter(
    data: MutableList<EmoteMsgBean>
) : BaseQuickAdapter<EmoteMsgBean, BaseViewHolder>(R.layout.item_quick_gif, data) {
    override fun convert(holder: BaseViewHolder, item: EmoteMsgBean) {
        // The check is case-sensitive, so a URL ending in ".GIF" goes through the still-image
        // loader.
        if (item.url.endsWith(".gif")) {
            ImageLoadUtil.loadGif(item.url, holder.getView<ImageView>(R.id.item_quick_gif))
        } else {
            ImageLoadUtil.loadParamsImage(
                item.url,
                holder.getView<ImageView>(R.id.item_quick_gif),
                34F
            )
        }
        // With three items lastIndex is 2, so only position 2 shows item_quick_end; every other
        // position hides it, which also resets recycled holders.
        if (holder.layoutPosition == data.lastIndex) {
            holder.setGone(R.id.item_quick_end, false)
        } else {
            holder.setGone(R.id.item_quick_end, true)
        }
    }
}
