/*
 * Lists room backgrounds in item_room_bg. Each row shows the background's name and its icon,
 * loaded at 110 by 172. A tag says whether the background is static or animated, and two views
 * mark the one in use.
 */
package com.selbetra.whisperparty.room.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.RoomBgBean

class RoomBgAdapter(data: MutableList<RoomBgBean>) : BaseQuickAdapter<RoomBgBean, BaseViewHolder>(
    R.layout.item_room_bg, data) {

    override fun convert(holder: BaseViewHolder, item: RoomBgBean) {
        holder.setText(R.id.room_bg_name, item.name)
        ImageLoadUtil.loadParamsImage(
            item.icon, holder.getView(R.id.room_bg_iv),
            110f,
            172f
        )
        // An empty or null backgroundMp4 counts as a still image and gets the blue "静态" tag. Any
        // other value gets the purple "动态" tag.
        if(StringUtils.isEmpty(item.backgroundMp4)){
            holder.setText(R.id.room_bg_state, "静态")
                .setBackgroundResource(R.id.room_bg_state, R.drawable.shape_bg_blue_10)
        }else{
            holder.setText(R.id.room_bg_state, "动态")
                .setBackgroundResource(R.id.room_bg_state, R.drawable.shape_bg_purple_10)
        }
        // Both branches set visibility explicitly because holders are recycled. Used rows show
        // room_bg_box and room_bg_ing, and unused rows hide both.
        if (item.used){
            holder.setGone(R.id.room_bg_box,false)
                .setGone(R.id.room_bg_box,false)
                .setGone(R.id.room_bg_ing,false)
        }else{
            holder.setGone(R.id.room_bg_box,true)
                .setGone(R.id.room_bg_box,true)
                .setGone(R.id.room_bg_ing,true)
        }
    }
}
