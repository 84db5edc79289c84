/*
 * Binds RecordBean entries into the user's own record rows, showing the prize image, prize name,
 * time and count.
 */
package com.selbetra.whisperparty.play.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.RecordBean

/**
 * 心有灵犀我的记录adapter
 */
class SpiritRecordAdapter(data: MutableList<RecordBean>) :
    BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_spirit_record, data) {

    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        ImageLoadUtil.loadImage(
            holder.getView(R.id.item_record_iv),
            item.prizeImgUrl
        )
        // The newline in the pattern splits createTime into a date line and a time line.
        holder.setText(R.id.item_record_name, item.prizeName)
            .setText(
                R.id.item_record_time,
                TimeUtils.millis2String(item.createTime, "yyyy.MM.dd\nHH:mm:ss")
            )
        // Only positive counts are shown, for example 6 as "*6"; otherwise the text is emptied so
        // a recycled row loses its previous count.
        if (item.prizeNum > 0) {
            holder.setText(R.id.item_record_num, "*" + item.prizeNum)
        } else {
            holder.setText(R.id.item_record_num, "")
        }
    }


}
