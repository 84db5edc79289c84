/*
 * Binds each CardMicInfo in the seat-action list to a row that shows only its itemName, using the
 * item_card_mic layout.
 */
package com.selbetra.whisperparty.room.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R

class CardMicAdapter(data: MutableList<CardMicInfo>) : BaseQuickAdapter<CardMicInfo, BaseViewHolder>(R.layout.item_card_mic, data){
    override fun convert(holder: BaseViewHolder, item: CardMicInfo) {
       holder.setText(R.id.item_mic_tv, item.itemName)
    }


}
