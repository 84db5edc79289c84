/*
 * Binds interaction gift cells with icon, name, remark and price, and shows a marker on the cell
 * at the base class's selected index.
 */
package com.selbetra.whisperparty.room.widget.giftpanel.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.GiftPanelItem

class InteractionGiftAdapter : BaseGiftAdapter(R.layout.item_interaction) {
    override fun convert(holder: BaseViewHolder, item: GiftPanelItem?) {
        item ?: return
        // The marker is only redrawn on rebind, so changing selected takes effect after the old
        // and new positions are notified.
        holder.setVisible(R.id.v_selected, selected == holder.bindingAdapterPosition)

        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)

        ImageLoadUtil.loadGift(item.itemPic, ivIcon)

        holder.setText(R.id.tv_name, item.itemName)
        holder.setText(R.id.tv_desc, item.itemRemark)
        holder.setText(R.id.tv_price, item.price.toString())

    }
}
