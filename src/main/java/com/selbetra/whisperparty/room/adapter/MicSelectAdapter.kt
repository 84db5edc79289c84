/*
 * Binds room mic seats for seat selection. An empty seat shows its number label, and an occupied
 * seat shows the occupant's avatar instead.
 */
package com.selbetra.whisperparty.room.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.RoomMicInfo

class MicSelectAdapter(data: MutableList<RoomMicInfo>) : BaseQuickAdapter<RoomMicInfo, BaseViewHolder>(R.layout.item_mic_select,data) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RoomMicInfo) {
         // The seat number is the list position plus one, so position 0 reads "1号麦". The list
         // order must match seat order.
         holder.setText(R.id.item_mic_index, (holder.layoutPosition+1).toString() + "号麦")
        // setVisible keeps the hidden view's layout space, so the label and avatar overlap in the
        // same spot.
        if(item.userinfo == null){
            holder.setVisible(R.id.item_mic_index,true).setVisible(R.id.item_mic_iv,false)
        }else{
            holder.setVisible(R.id.item_mic_index,false).setVisible(R.id.item_mic_iv,true)
            ImageLoadUtil.loadParamsImage(item.userinfo?.avatar.toString(),holder.getView(R.id.item_mic_iv),76f)
        }

    }
}
