/*
 * Draws one emote tab, with its background visible only when the tab is selected. Other tabs load
 * the category picUrl after a domain read from SPUtils key "chat_head", with width and height 44
 * in the query.
 */
package com.selbetra.whisperparty.base.weight.emote

import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R

class ViewEmoteAdapter(data: MutableList<ViewEmoteBean>) : BaseQuickAdapter<ViewEmoteBean, BaseViewHolder>(
    R.layout.item_emote_icon, data
) {
    override fun convert(holder: BaseViewHolder, item: ViewEmoteBean) {
        holder.setVisible(R.id.item_emote_bg, item.isSelected)
        // The choice goes by row position and not by item, so the first row always shows the local
        // emoji drawable.
        if (holder.layoutPosition == 0) {
            holder.setImageResource(R.id.item_emote_icon, R.drawable.ic_emoji)
        } else {
            val imgDomain = SPUtils.getInstance().getString("chat_head")
            Glide.with(context).load("$imgDomain/${item.iconBean?.picUrl}?imageView2/3/w/44/h/44").into(holder.getView<ImageView>(R.id.item_emote_icon))
        }
    }
}
