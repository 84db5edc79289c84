/*
 * Binds online users as an avatar and a nickname, showing the live-room icon for users who are in
 * a room.
 */
package com.selbetra.whisperparty.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.weight.ListAvatarView
import com.selbetra.whisperparty.login.bean.OnLineBean

class OnLineAdapter(
    data: MutableList<OnLineBean>
) : BaseQuickAdapter<OnLineBean, BaseViewHolder>(R.layout.item_online, data) {
    override fun convert(holder: BaseViewHolder, item: OnLineBean) {
        val aiv = holder.getView<ListAvatarView>(R.id.item_online)
        aiv.setAvatar(item.avatar)
        if (item.existsRoom != null) {
            // The !! assertions throw NullPointerException if the room's id, the room's permit
            // flag or the user's gender is null.
            aiv.setLiveIcon(
                item.existsRoom.roomId!!, item.existsRoom.isPermitRoom!!,
                item.gender!!
            )
        } else {
            // A recycled holder may still show the previous row's live ring.
            aiv.setLiveShow(false)
        }
        holder.setText(R.id.item_online_name, item.nick)
    }
}
