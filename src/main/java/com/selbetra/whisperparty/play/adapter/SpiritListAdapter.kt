/*
 * Binds RecordBean entries into ranked leaderboard rows. The first three positions show medal
 * drawables and later ones show a rank number, followed by the prize image, the avatar (loaded as
 * GIF or static depending on its extension), the nickname, the time and the count.
 */
package com.selbetra.whisperparty.play.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.RecordBean

/**
 * 心有灵犀排行榜adapter
 */
class SpiritListAdapter(data: MutableList<RecordBean>) :
    BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_spirit_list, data) {

    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        // Rank comes from layoutPosition: positions 0, 1 and 2 get the first, second and third
        // medal images with the number text hidden.
        when (holder.layoutPosition) {
            0 -> {
                holder.setVisible(R.id.item_billboard_num_iv, true)
                    .setVisible(R.id.item_billboard_num_tv, false)
                    .setImageResource(R.id.item_billboard_num_iv, R.drawable.ic_spirit_list_1)
            }

            1 -> {
                holder.setVisible(R.id.item_billboard_num_iv, true)
                    .setVisible(R.id.item_billboard_num_tv, false)
                    .setImageResource(R.id.item_billboard_num_iv, R.drawable.ic_spirit_list_2)
            }

            2 -> {
                holder.setVisible(R.id.item_billboard_num_iv, true)
                    .setVisible(R.id.item_billboard_num_tv, false)
                    .setImageResource(R.id.item_billboard_num_iv, R.drawable.ic_spirit_list_3)
            }

            else -> {
                // Later rows show a one-based rank, so position 3 displays "4"; the medal image is
                // hidden because the view may have been a top-three row before.
                holder.setVisible(R.id.item_billboard_num_iv, false)
                    .setVisible(R.id.item_billboard_num_tv, true)
                    .setText(R.id.item_billboard_num_tv, (holder.layoutPosition + 1).toString())
            }
        }
        ImageLoadUtil.loadParamsImage(
            item.prizeImgUrl,
            holder.getView(R.id.item_billboard_reward), 54f
        )
        // This check is case-sensitive, unlike the WebP check in PlayAdapter; a missing avatar
        // becomes "null", which takes the static path.
        if (item.userGeneralDTO?.avatar.toString().endsWith(".gif")) {
            ImageLoadUtil.loadGif(
                item.userGeneralDTO?.avatar.toString(),
                holder.getView(R.id.item_billboard_iv)
            )
        } else {
            ImageLoadUtil.loadParamsImage(
                item.userGeneralDTO?.avatar.toString(),
                holder.getView(R.id.item_billboard_iv), 46f
            )
        }
        holder.setText(
            R.id.item_billboard_name,
            item.userGeneralDTO?.nick
        ).setText(
            R.id.item_billboard_time,
            TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm:ss")
        )
        // A count of 4 shows "*4"; zero or less clears the text for reused rows.
        if (item.prizeNum > 0) {
            holder.setText(R.id.item_billboard_num, "*" + item.prizeNum)
        } else {
            holder.setText(R.id.item_billboard_num, "")
        }
    }
}
