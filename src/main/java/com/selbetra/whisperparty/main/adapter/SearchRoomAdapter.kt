/*
 * Binds room search results to item_room_list rows, filling a cover image, the title, the owner's
 * number, nickname and heat count for each result.
 */
package com.selbetra.whisperparty.main.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.main.bean.SearchRoomBean

class SearchRoomAdapter(data: List<SearchRoomBean>) :
    BaseQuickAdapter<SearchRoomBean, BaseViewHolder>(R.layout.item_room_list,data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: SearchRoomBean) {
        // With no avatar URL a bundled default logo is set, so a recycled row never keeps another
        // room's cover.
        if (StringUtils.isEmpty(item.avatar)) {
            holder.setImageResource(R.id.item_room_list_room_avatar, R.drawable.logo_def_white)

        } else {
            ImageLoadUtil.loadParamsImage(
                item.avatar, holder.getView(R.id.item_room_list_room_avatar), 62F
            )
        }
        // Labels are prefixed in place, so a userNo of 1001 shows as ID：1001.
        holder.setText(R.id.item_room_list_room_title, item.title)
            .setText(R.id.item_room_list_room_id, "ID：${item.userNo}")
            .setText(R.id.item_room_list_room_owner, "房主：${item.nick}")
            .setText(R.id.item_room_list_room_number,"${item.heatNum}")
    }


}
