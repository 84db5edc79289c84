/*
 * Fills item_room_guest rows with guest entries. Each row shows an avatar, nick, gender icon,
 * level icons and an optional small card image. The first three positions are special: a
 * placeholder "虚位以待" entry there shows a framed box instead of the gender icon. Every visibility
 * is set on each bind, because holders are recycled.
 */
package com.selbetra.whisperparty.room.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.RoomGuestBean
import com.selbetra.whisperparty.room.bean.RoomOnlineIconBean

class RoomGuestAdapter(data: MutableList<RoomGuestBean>) : BaseQuickAdapter<RoomGuestBean,BaseViewHolder>(R.layout.item_room_guest, data) {

    override fun convert(holder: BaseViewHolder, item: RoomGuestBean) {
        val avatarView = holder.getView<ImageView>(R.id.item_guest_avatar)
        // The empty-seat frame is only used in rows 0 to 2 when the nick is the placeholder. Any
        // other row, or any real guest, hides the frame and shows the sex view.
        when (holder.layoutPosition) {
            0, 1, 2 -> {
                if (item.nick == "虚位以待") {
                    holder.setGone(R.id.item_room_guest_bg, false)
                        .setImageResource(R.id.item_room_guest_bg, R.drawable.box_room_guest)
                        .setGone(R.id.item_room_guest_sex, true)
                } else {
                    holder.setGone(R.id.item_room_guest_bg, true)
                        .setGone(R.id.item_room_guest_sex, false)
                }
            }
            else -> {
                holder.setGone(R.id.item_room_guest_bg, true)
                    .setGone(R.id.item_room_guest_sex, false)
            }
        }
        holder.setText(R.id.item_room_guest_nike,item.nick)
        // Avatar loading has three paths. An empty or null value shows the waiting placeholder. A
        // url ending in ".gif", in any letter case, goes to loadGif so it animates. Anything else
        // loads as a still image at 44.
        if (StringUtils.isEmpty(item.avatar)){
            avatarView.setImageResource(R.drawable.icon_room_place_wait)
        }else{
            item.avatar?.let {
                if(it.endsWith(".gif",true)){
                    ImageLoadUtil.loadGif(it,avatarView)
                }else{
                    ImageLoadUtil.loadParamsImage(it,avatarView,44f)
                }
            }
        }
        // The icon is cleared before the optional load, so a null gender leaves it blank rather
        // than showing the previous row's icon.
        holder.setImageDrawable(R.id.item_room_guest_sex, null)
        item.gender?.let { ImageLoadUtil.loadImageSex(holder.getView(R.id.item_room_guest_sex), it) }
        if (item.nick == "虚位以待"){
            holder.setGone(R.id.item_room_guest_rv,true)
        }else{
            // Wealth then charm level urls are added only when non-empty. The list, with zero to
            // two icons, gets its own RoomLevelAdapter before the list view is shown.
            val levelList = ArrayList<RoomOnlineIconBean>()
            if(!StringUtils.isEmpty(item.level?.wealth?.url)){
                levelList.add(RoomOnlineIconBean(0, item.level?.wealth?.url.toString(), 0L))
            }
            if(!StringUtils.isEmpty(item.level?.charm?.url)){
                levelList.add(RoomOnlineIconBean(0, item.level?.charm?.url.toString(), 0L))
            }
            holder.getView<RecyclerView>(R.id.item_room_guest_rv).adapter = RoomLevelAdapter(levelList)
            holder.setGone(R.id.item_room_guest_rv,false)
        }
        // The card view is hidden when smallImg is empty or null. Otherwise it is shown and loaded
        // at 34 by 15.
        if (StringUtils.isEmpty(item.smallImg)){
            holder.setGone(R.id.item_room_guest_card,true)
        }else{
            holder.setGone(R.id.item_room_guest_card,false)
            ImageLoadUtil.loadParamsImage(item.smallImg.toString(),holder.getView(R.id.item_room_guest_card),34f,15f)
        }
    }

}
