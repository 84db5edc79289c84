/*
 * Binds RecordBean entries into leaderboard rows with the prize image, avatar, gender icon,
 * nickname, time and an "x"-prefixed count, and rewrites every field each time convert runs for a
 * row.
 */
package com.selbetra.whisperparty.play.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.RecordBean

class PlayBillboardAdapter(data: MutableList<RecordBean>) :
    BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_play_billboard, data) {

    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        ImageLoadUtil.loadParamsImage(
            item.prizeImgUrl,
            holder.getView(R.id.item_billboard_reward), 50f
        )
        ImageLoadUtil.loadParamsImage(
            item.userGeneralDTO?.avatar.toString(),
            holder.getView(R.id.item_billboard_iv), 50f
        )
        // The gender icon is set only when user info is present.
        item.userGeneralDTO?.let {
            ImageLoadUtil.loadImageSex(holder.getView(R.id.item_billboard_sex), it.gender)
        }
        holder.setText(
            R.id.item_billboard_name,
            item.userGeneralDTO?.nick
        ).setText(
            R.id.item_billboard_time,
            TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm:ss")
        )
        // A count above zero shows as "x5" for 5; otherwise the text is cleared so reused rows
        // drop old values.
        if (item.prizeNum > 0) {
            holder.setText(R.id.item_billboard_num, "x" + item.prizeNum)
        } else {
            holder.setText(R.id.item_billboard_num, "")
        }
    }
}
