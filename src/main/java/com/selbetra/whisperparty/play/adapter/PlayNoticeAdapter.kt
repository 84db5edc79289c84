/*
 * Feeds Notice items to a banner carousel, where each page is one TextView announcing who won
 * which prize and its value. onCreateHolder inflates the page layout and caches the TextView in
 * PlayNoticeHolder, and onBindView then writes styled text into it for each notice.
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

/**
 * Play广播adapter
 */
class PlayNoticeAdapter(data: List<Notice>) :
    BannerAdapter<Notice, PlayNoticeAdapter.PlayNoticeHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PlayNoticeHolder {
        val view = BannerUtils.getView(parent, R.layout.item_play_notice)
        return PlayNoticeHolder(view)
    }

    /**
     * Each setForegroundColor styles the segment appended just before it, so only the nickname,
     * value and prize name are highlighted; nick A, value 100 and prize P read 恭喜A获得价值100的P. Null
     * fields print as "null", and create writes the result into the TextView.
     */
    override fun onBindView(holder: PlayNoticeHolder, data: Notice, position: Int, size: Int) {
        SpanUtils.with(holder.itemPlayNotice)
            .append("恭喜").append(data.userGeneralDTO?.nick.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.c_ffb265))
            .append("获得价值").append(data.platformValue.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.c_ffb265))
            .append("的").append(data.prizeName.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.c_ffb265))
            .create()
    }

    inner class PlayNoticeHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var itemPlayNotice: TextView = view.findViewById(R.id.item_play_notice)
    }
}
