/*
 * Shows one banner page per RoomListBanner entry for the youth banner library. onCreateHolder
 * inflates item_room_banner and wraps it in a RoomBannerHolder, and onBindView then styles that
 * page from the entry. Entries with roomListType 0 get a yellow background, the trophy icon and
 * "第N名" rank text. Every other type gets a purple background, the charm icon and the bare rank.
 */
package com.selbetra.whisperparty.room.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.room.bean.RoomListBanner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class RoomBannerAdapter(data: List<RoomListBanner>) :
    BannerAdapter<RoomListBanner, RoomBannerAdapter.RoomBannerHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RoomBannerHolder {
        val view: View = BannerUtils.getView(parent, R.layout.item_room_banner)
        return RoomBannerHolder(view)
    }

    override fun onBindView(holder: RoomBannerHolder, data: RoomListBanner, position: Int, size: Int) {
        if(data.roomListType == 0){
            holder.itemLl.setBackgroundResource(R.drawable.bg_hour_yellow)
            // roomListRanking is compared as a string, so only the exact text "0" shows "10+". For
            // example, name "A" with ranking "3" reads "A 第3名", and with "0" it reads "A 10+".
            if (data.roomListRanking != "0"){
                holder.itemListTv.text = "${data.roomListName} 第${data.roomListRanking}名"
            }else{
                holder.itemListTv.text = "${data.roomListName} 10+"
            }
            holder.itemListTv.setTextColor(ColorUtils.getColor(R.color.c_fef5a7))
            holder.itemListIv.setImageResource(R.drawable.ic_trophy)
        }else{
            holder.itemLl.setBackgroundResource(R.drawable.bg_hour_purple)
            if (data.roomListRanking != "0"){
                // Unlike the type-0 branch, the rank is appended with no "第…名" wrapping. For
                // example, "A" with ranking "3" reads "A 3".
                holder.itemListTv.text = "${data.roomListName} ${data.roomListRanking}"
            }else{
                holder.itemListTv.text = "${data.roomListName} 10+"
            }
            holder.itemListTv.setTextColor(ColorUtils.getColor(R.color.c_e3dcff))
            holder.itemListIv.setImageResource(R.drawable.ic_charm)
        }
    }

    /**
     * Looks up the three views once when the holder is created, so each later onBindView call
     * reuses them instead of searching the layout again.
     */
    inner class RoomBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemLl:LinearLayout = itemView.findViewById(R.id.item_ll)
        var itemListTv:TextView = itemView.findViewById(R.id.item_list_tv)
        var itemListIv:ImageView = itemView.findViewById(R.id.item_list_iv)
    }
}
