/*
 * Fills a row of the room visitor list with the visitor's avatar, nickname, formatted visit time
 * and gender icon. All four values come from one RoomVisitorBean, and the adapter keeps no state
 * of its own.
 */
package com.selbetra.whisperparty.room.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.room.bean.RoomVisitorBean

class RoomVisitorAdapter(data: MutableList<RoomVisitorBean>) :
    BaseQuickAdapter<RoomVisitorBean, BaseViewHolder>(R.layout.item_room_visitor, data) {

    override fun convert(holder: BaseViewHolder, item: RoomVisitorBean) {
        // The 56f argument is handed to the loader together with the avatar string.
        ImageLoadUtil.loadParamsImage(
            item.avatar.toString(),
            holder.getView(R.id.item_room_visitor_iv),
            56f
        )
        holder
            .setText(R.id.item_room_visitor_tv, item.nick)
            .setText(
                R.id.item_room_visitor_time,
                TimeUtil.format(TimeUtils.millis2Date(item.visitedTime))
            )
        ImageLoadUtil.loadImageSex(holder.getView(R.id.item_room_visitor_sex), item.gender)
    }
}
