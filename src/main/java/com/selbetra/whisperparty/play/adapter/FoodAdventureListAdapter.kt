/*
 * Binds RecordBean entries into list rows showing the prize image, the user's avatar and nickname,
 * the record time and the prize count. The adapter base class calls convert once for each row it
 * shows, passing that row's item, and every field is written again on each call.
 */
package com.selbetra.whisperparty.play.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.RecordBean

/**
 * 佛系闯关列表adapter
 */
class FoodAdventureListAdapter(data: MutableList<RecordBean>) :
    BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_food_adventure_list, data) {

    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        ImageLoadUtil.loadParamsImage(
            item.prizeImgUrl,
            holder.getView(R.id.item_billboard_reward),
            54f
        )
        // When userGeneralDTO or its avatar is null, toString yields the text "null", and that
        // text is what the loader receives.
        ImageLoadUtil.loadParamsImage(
            item.userGeneralDTO?.avatar.toString(),
            holder.getView(R.id.item_billboard_iv),
            50f
        )
        holder.setText(R.id.item_billboard_name, item.userGeneralDTO?.nick)
            .setText(
                R.id.item_billboard_time,
                TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm:ss")
            )
        // Rows are reused, so a count of zero or less must clear the text; a count of 3 shows
        // "*3".
        if (item.prizeNum > 0) {
            holder.setText(R.id.item_billboard_num, "*" + item.prizeNum)
        } else {
            holder.setText(R.id.item_billboard_num, "")
        }
    }
}
