/*
 * Feeds Notice items to a youth banner. onCreateHolder inflates item_play_notice for each page
 * through BannerUtils. onBindView then builds one coloured sentence in that page's TextView.
 */
package com.selbetra.whisperparty.play.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.room.bean.Notice
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class StarsNoticeAdapter(data: List<Notice>) : BannerAdapter<Notice, StarsNoticeAdapter.PlayNoticeHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PlayNoticeHolder {
        val view = BannerUtils.getView(parent, R.layout.item_play_notice)
        return PlayNoticeHolder(view)
    }

    override fun onBindView(holder: PlayNoticeHolder, data: Notice, position: Int, size: Int) {
        // All four appended parts get the same c_ffe680 colour, so the line reads
        // 恭喜<nick>获得【<prize>】. A null userGeneralDTO, nick or prizeName is written as the text
        // "null". create() puts the finished span into the TextView.
        SpanUtils.with(holder.itemPlayNotice)
            .append("恭喜")
            .setForegroundColor(ColorUtils.getColor(R.color.c_ffe680))
            .append(data.userGeneralDTO?.nick.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.c_ffe680))
            .append("获得")
            .setForegroundColor(ColorUtils.getColor(R.color.c_ffe680))
            .append("【${data.prizeName}】")
            .setForegroundColor(ColorUtils.getColor(R.color.c_ffe680))
            .create()
    }

    /**
     * Looks up the TextView once, when the holder is created, so that each bind reuses it instead
     * of searching the view again.
     */
    inner class PlayNoticeHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemPlayNotice: TextView = view.findViewById(R.id.item_play_notice)
    }
}
