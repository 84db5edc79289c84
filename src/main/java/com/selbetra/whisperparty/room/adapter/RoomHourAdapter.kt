/*
 * Fills item_room_hour rows with the hourly ranking. The row position picks a medal image for the
 * first three places and a number for the rest. The title and avatar are shown, with the app logo
 * as the fallback avatar. A gap line reads "小时榜 NO.1" for the leader and, for other rows, how far
 * that row trails the one above.
 */
package com.selbetra.whisperparty.room.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.Hour

class RoomHourAdapter(data:MutableList<Hour>):BaseQuickAdapter<Hour,BaseViewHolder>(R.layout.item_room_hour,data) {

    override fun convert(holder: BaseViewHolder, item: Hour) {
        // Positions 0 to 2 show the medal image and hide the number. Later rows show
        // layoutPosition + 1, so position 4 reads "5".
        when(holder.layoutPosition){
            0->{
                holder.setGone(R.id.item_room_hour_num_iv,false).setGone(R.id.item_room_hour_num_tv,true).setImageResource(R.id.item_room_hour_num_iv,R.drawable.icon_room_list_first)
            }
            1->{
                holder.setGone(R.id.item_room_hour_num_iv,false).setGone(R.id.item_room_hour_num_tv,true).setImageResource(R.id.item_room_hour_num_iv,R.drawable.icon_room_list_second)
            }
            2->{
                holder.setGone(R.id.item_room_hour_num_iv,false).setGone(R.id.item_room_hour_num_tv,true).setImageResource(R.id.item_room_hour_num_iv,R.drawable.icon_room_list_third)
            }
            else->{
                holder.setGone(R.id.item_room_hour_num_iv,true).setGone(R.id.item_room_hour_num_tv,false).setText(R.id.item_room_hour_num_tv, "${holder.layoutPosition + 1}")
            }
        }
        holder.setText(R.id.item_room_hour_nike,item.title)
        // An empty or null avatar falls back to the app logo. Any other value loads at size 44.
        if (StringUtils.isEmpty(item.avatar)){
            holder.setImageResource(R.id.item_room_hour_riv,R.mipmap.app_logo)
        }else{
            item.avatar?.let {
                ImageLoadUtil.loadParamsImage(it,holder.getView(R.id.item_room_hour_riv),44f)
            }
        }
        // Placeholder "虚位以待" rows hide the gap line entirely.
        if(item.title == "虚位以待"){
            holder.setGone(R.id.item_room_hour_gap,true)
        }else{
            holder.setGone(R.id.item_room_hour_gap,false)
            // The top row gets a fixed highlight text and colour instead of a gap amount. Every
            // other row gets the light colour set below.
            if(holder.layoutPosition == 0){
                holder.setText(R.id.item_room_hour_gap,"小时榜 NO.1")
                holder.setTextColorRes(R.id.item_room_hour_gap,R.color.c_ffdf64)
            }else{
                item.prevGapAmount?.let {
                    // Gaps below 100000 print as is, so 99999 shows "距上一名还差 99999". Larger gaps
                    // are divided by 10000.0 and get the 万 suffix, so 250000 shows "25.0万" and
                    // 123456 shows "12.3456万".
                    if(it < 100000){
                        holder.setText(R.id.item_room_hour_gap,"距上一名还差 $it")
                    }else{
                        holder.setText(R.id.item_room_hour_gap,"距上一名还差 ${(it/10000.0)}万")
                    }
                }
                holder.setTextColorRes(R.id.item_room_hour_gap,R.color.c_f6f7f8)
            }
        }
    }
}
