/*
 * Shows each ChatLabel as one text row by writing its name into the item_chat_card_tip view; no
 * other field of the label is used.
 */
package com.selbetra.whisperparty.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.message.bean.ChatLabel

class ChatCardTipsAdapter(
    data: MutableList<ChatLabel>
) : BaseQuickAdapter<ChatLabel, BaseViewHolder>(R.layout.chat_item_card_tips, data) {
    override fun convert(holder: BaseViewHolder, item: ChatLabel) {
        holder.setText(R.id.item_chat_card_tip, item.name)
    }
}
