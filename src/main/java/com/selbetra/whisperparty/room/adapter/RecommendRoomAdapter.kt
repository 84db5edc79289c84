/*
 * Binds recommended rooms to cards. Each card shows the room avatar, title, owner nick, heat
 * number and owner gender icon, plus a looping asset animation. An optional tag icon is shown with
 * its companion view only when the room has a tagIcon.
 */
package com.selbetra.whisperparty.room.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.RoomBean

class RecommendRoomAdapter(data: MutableList<RoomBean>) : BaseQuickAdapter<RoomBean, BaseViewHolder>(R.layout.item_recommend_room,data){
    override fun convert(holder: BaseViewHolder, item: RoomBean) {
        //房间头像
        if (!StringUtils.isEmpty(item.roomAvatar)){
            // The load is skipped when roomAvatar is empty, so no image request is made for rooms
            // without an avatar.
            ImageLoadUtil.loadParamsImage(item.roomAvatar, holder.getView(R.id.item_recommend_riv), 72f)
        }
        holder.setText(R.id.item_recommend_nike, item.title) //房间名称
            .setText(R.id.item_recommend_user, item.nick) //房主名称
            .setText(R.id.item_recommend_num, item.heatNum) //房间热度

        //房主性别
        ImageLoadUtil.loadImageSex(holder.getView(R.id.item_recommend_sex), item.gender)

        // The same bundled asset animation is loaded for every card, independent of the item.
        ImageLoadUtil.loadLocalWebpAnimation("file:///android_asset/chat_wave.webp", holder.getView(R.id.item_recommend_pag))

        // The tag icon and its companion view are always hidden or shown together.
        if (StringUtils.isEmpty(item.tagIcon)){
            holder.setGone(R.id.item_recommend_iv,true)
            holder.setGone(R.id.item_recommend_v,true)
        }else{
            ImageLoadUtil.loadParamsImage(item.tagIcon,holder.getView(R.id.item_recommend_iv),32f,15f)
            holder.setGone(R.id.item_recommend_iv,false)
            holder.setGone(R.id.item_recommend_v,false)
        }
    }
}
