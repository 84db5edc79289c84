/*
 * Binds gift-value ranking rows. Each row shows headwear, a rank badge or number from its list
 * position, the nickname and an avatar. A row whose nick is the placeholder text shows no value or
 * level icons. For other rows, the love value is shown, and the wealth and charm level icons go
 * into a nested RecyclerView backed by RoomLevelAdapter. The rank comes only from
 * holder.layoutPosition, so the list must already be sorted in rank order.
 */
package com.selbetra.whisperparty.room.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.weight.ListAvatarView
import com.selbetra.whisperparty.room.bean.GiftValueBean
import com.selbetra.whisperparty.room.bean.RoomOnlineIconBean

class GiftValueAdapter(data: MutableList<GiftValueBean>) : BaseQuickAdapter<GiftValueBean, BaseViewHolder>(R.layout.item_gift_value, data) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: GiftValueBean) {

        val listAvatarView = holder.getView<ListAvatarView>(R.id.item_room_wealth_riv)
        // Headwear is cleared first because holders are recycled. An item without headwear would
        // otherwise keep the previous row's headwear.
        listAvatarView.setHeadWear(null, null)
        item.headwear?.let { listAvatarView.setHeadWear(it.pic, it.effect) }

        // Positions 0, 1 and 2 show a medal image and a tinted background and hide the number
        // text. Later positions hide both and show position + 1 as text, so layoutPosition 3 shows
        // "4".
        when (holder.layoutPosition) {
            0 -> {
                holder.setGone(R.id.item_room_wealth_num_iv, false).setGone(R.id.item_room_wealth_num_tv, true)
                    .setGone(R.id.item_room_wealth_bg, false).setImageResource(R.id.item_room_wealth_bg,R.drawable.bg_item_gift_first)
                    .setImageResource(R.id.item_room_wealth_num_iv,R.drawable.icon_gift_list_first)
            }
            1 -> {
                holder.setGone(R.id.item_room_wealth_num_iv, false).setGone(R.id.item_room_wealth_num_tv, true)
                    .setGone(R.id.item_room_wealth_bg,false).setImageResource(R.id.item_room_wealth_bg,R.drawable.bg_item_gift_second)
                    .setImageResource(R.id.item_room_wealth_num_iv,R.drawable.icon_gift_list_second)
            }
            2 -> {
                holder.setGone(R.id.item_room_wealth_num_iv, false).setGone(R.id.item_room_wealth_num_tv, true)
                    .setGone(R.id.item_room_wealth_bg,false).setImageResource(R.id.item_room_wealth_bg,R.drawable.bg_item_gift_third)
                    .setImageResource(R.id.item_room_wealth_num_iv,R.drawable.icon_gift_list_third)
            }
            else -> {
                holder.setGone(R.id.item_room_wealth_num_iv, true).setGone(R.id.item_room_wealth_num_tv, false).setText(R.id.item_room_wealth_num_tv,(holder.layoutPosition + 1).toString())
                    .setGone(R.id.item_room_wealth_bg,true)
            }
        }

        holder.setText(R.id.item_room_wealth_nike,item.nick)

        // An empty or null avatar falls back to the waiting placeholder drawable.
        if (StringUtils.isEmpty(item.avatar)){
            listAvatarView.setAvatarResource(R.drawable.icon_room_place_wait)
        }else{
            item.avatar?.let { listAvatarView.setAvatar(it) }
        }
        /**
         * 占位条目不显示等级和数值
         */
        if ("虚位以待" == item.nick){
            // Placeholder rows hide the level list and the value text.
            holder.setGone(R.id.item_room_wealth_rv,true).setGone(R.id.item_room_wealth_end_top,true)
        }else{
            // Real rows un-hide both views, which recycling may have hidden, before filling the
            // value.
            holder.setGone(R.id.item_room_wealth_rv,false).setGone(R.id.item_room_wealth_end_top,false).setText(R.id.item_room_wealth_end_top,item.loveValue.toString())
            // The icon list holds 0 to 2 entries: wealth first, then charm, each added only when
            // its url is non-empty.
            val mutableListOf = ArrayList<RoomOnlineIconBean>()
            if (!StringUtils.isEmpty(item.level?.wealth?.url)){
                mutableListOf.add(RoomOnlineIconBean(0,item.level?.wealth?.url.toString(),0))
            }
            if (!StringUtils.isEmpty(item.level?.charm?.url)){
                mutableListOf.add(RoomOnlineIconBean(0,item.level?.charm?.url.toString(),0))
            }
            // A new RoomLevelAdapter is attached on every bind, so the nested list always reflects
            // this item.
            holder.getView<RecyclerView>(R.id.item_room_wealth_rv).adapter = RoomLevelAdapter(mutableListOf)
        }
    }
}
