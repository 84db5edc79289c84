/*
 * Fills each item_wander_record row from a RecordBean with the prize image, the prize name, the
 * creation time and an "x"-prefixed count.
 */
package com.selbetra.whisperparty.play.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.RecordBean

class WanderRecordAdapter(data: MutableList<RecordBean>) :

    BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_wander_record, data) {

    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        ImageLoadUtil.loadParamsImage(item.prizeImgUrl, holder.getView(R.id.item_record_iv), 54f)

        // The time pattern has a line break between the date and the clock time, so the two show
        // on separate lines.
        holder.setText(R.id.item_record_name, item.prizeName)
            .setText(R.id.item_record_time, TimeUtils.millis2String(item.createTime, "yyyy.MM.dd\nHH:mm:ss"))

        // Zero or negative counts blank the field so a recycled row cannot show an earlier count.
        // For example, prizeNum 4 shows "x4".
        if (item.prizeNum > 0) {
            holder.setText(R.id.item_record_num, "x" + item.prizeNum)
        } else {
            holder.setText(R.id.item_record_num, "")
        }
    }
}
