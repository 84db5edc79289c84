/*
 * Loads each emoticon's image into a grid cell's ivGif with Glide, building the URL from the
 * stored chat_head prefix and the item's picUrl.
 */
package com.selbetra.whisperparty.base.weight.emote

import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R

class EmoteGifAdapter(data: MutableList<ChatMsgEmotion>) :
    BaseQuickAdapter<ChatMsgEmotion, BaseViewHolder>(R.layout.item_emote_gif, data) {
    override fun convert(holder: BaseViewHolder, item: ChatMsgEmotion) {
        // Only URLs ending in .gif load as animated GIFs; all others load as still images with an
        // image-processing query appended.
        if (item.picUrl.endsWith(".gif")) {
            val gifUrl = "${SPUtils.getInstance().getString("chat_head")}/${item.picUrl}"
            Glide.with(context).asGif().load(gifUrl).into(holder.getView<ImageView>(R.id.ivGif))
        }else {
            val picUrl = "${SPUtils.getInstance().getString("chat_head")}/${item.picUrl}"
            Glide.with(context).load("$picUrl?imageView2/3/w/58/h/58").into(holder.getView<ImageView>(R.id.ivGif))
        }
    }
}
