/*
 * Fills each item_stars_billboard row from a RecordBean with the prize image, the user's avatar
 * and nick from userGeneralDTO, the creation time, and a "*"-prefixed prize count.
 */
package com.selbetra.whisperparty.play.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.RecordBean

class StarsBillboardAdapter(data: MutableList<RecordBean>) : BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_stars_billboard, data) {

    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        ImageLoadUtil.loadParamsImage(item.prizeImgUrl, holder.getView(R.id.item_billboard_reward), 54f)
        // A missing userGeneralDTO or avatar becomes the string "null" before it is passed to the
        // loader.
        ImageLoadUtil.loadParamsImage(item.userGeneralDTO?.avatar.toString(), holder.getView(R.id.item_billboard_iv), 50f)
        holder.setText(R.id.item_billboard_name, item.userGeneralDTO?.nick)
            .setText(R.id.item_billboard_time, TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm:ss"))

        // A count of zero or below leaves the text empty, so a recycled row never keeps an older
        // count. For example, prizeNum 3 shows "*3".
        if (item.prizeNum > 0) {
            holder.setText(R.id.item_billboard_num, "*" + item.prizeNum)
        } else {
            holder.setText(R.id.item_billboard_num, "")
        }
    }
}
