/*
 * Binds play-record entries. Each row shows the prize image, prize name, creation time and a
 * quantity that appears only for positive counts.
 */
package com.selbetra.whisperparty.room.adapter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.RecordBean

class RecordAdapter(data: MutableList<RecordBean>) : BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_play_record,data){

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        // createTime is treated as epoch milliseconds. The pattern puts the date and the time on
        // two lines.
        ImageLoadUtil.loadParamsImage(item.prizeImgUrl, holder.getView(R.id.item_record_iv), 50f)
        holder.setText(R.id.item_record_name,item.prizeName)
            .setText(R.id.item_record_time,TimeUtils.millis2String(item.createTime, "yyyy.MM.dd\nHH:mm:ss"))
        // A prizeNum of 2 shows "x2". Zero or a negative value clears the text so a recycled row
        // shows nothing.
        if(item.prizeNum > 0){
            holder.setText(R.id.item_record_num,"x"+ item.prizeNum)
        }else{
            holder.setText(R.id.item_record_num,"")
        }
    }
}
