/*
 * Binds CardUserInfo entries to the user-card action rows, each showing the item's name and an
 * icon picked from its MicEventType. The type is only used to choose the icon; the label comes
 * from itemName as given.
 */
package com.selbetra.whisperparty.room.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.room.enums.MicEventType

class CardUserAdapter(data: MutableList<CardUserInfo>) : BaseQuickAdapter<CardUserInfo, BaseViewHolder>(R.layout.item_card_user, data) {

    override fun convert(holder: BaseViewHolder, item: CardUserInfo) {
        holder.setText(R.id.item_car_user_tv,item.itemName)
        // Mute, clear-gift-value, blacklist and kick each have their own icon; types not listed
        // here make no setImageResource call, so the row keeps whatever image the view already
        // holds.
        when(item.type){
            MicEventType.ROOM_TABOO -> {
                holder.setImageResource(R.id.item_car_user_iv,R.drawable.icon_room_mute)
            }
            MicEventType.ROOM_CLEAN_GIFT_VALUE -> {
                holder.setImageResource(R.id.item_car_user_iv,R.drawable.icon_room_clean)
            }
            // Granting and revoking both admin and super-admin share one admin icon, so these four
            // types look the same.
            MicEventType.ROOM_SET_SUPER_ADMIN,
            MicEventType.ROOM_SET_ADMIN ,
            MicEventType.ROOM_CLEAN_ADMIN ,
            MicEventType.ROOM_CLEAN_SUPER_ADMIN  -> {
                holder.setImageResource(R.id.item_car_user_iv,R.drawable.icon_room_admin)
            }
            MicEventType.ROOM_BLACK -> {
                holder.setImageResource(R.id.item_car_user_iv,R.drawable.icon_room_add_black_list)
            }
            MicEventType.ROOM_KICK -> {
                holder.setImageResource(R.id.item_car_user_iv,R.drawable.icon_room_kick)
            }
            else -> {}
        }
    }
}
