/*
 * Binds each followed user in an item_online row: the avatar and nickname are always set, and a
 * live icon is added only when the user has an existing room.
 */
package com.selbetra.whisperparty.moment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.weight.ListAvatarView
import com.selbetra.whisperparty.message.bean.MomentFollowBean
import com.selbetra.whisperparty.room.bean.ExistsRoom

class MomentFollowAdapter(data: MutableList<MomentFollowBean>) :
    BaseQuickAdapter<MomentFollowBean, BaseViewHolder>(R.layout.item_online, data) {

    override fun convert(holder: BaseViewHolder, item: MomentFollowBean) {
        val aiv = holder.getView<ListAvatarView>(R.id.item_online)
        aiv.setAvatar(item.avatar)

        val liveRoom: ExistsRoom? = item.existsRoom
        if (liveRoom != null) {
            // When existsRoom is present, roomId, isPermitRoom and gender must all be non-null,
            // because each of them is forced with the !! operator.
            aiv.setLiveIcon(liveRoom.roomId!!, liveRoom.isPermitRoom!!, item.gender!!)
        }
        holder.setText(R.id.item_online_name, item.nick)
    }
}
