/*
 * Renders a ranked list of RecordBean rows in item_wander_billboard, where the row's
 * layoutPosition decides how the rank is drawn. The first three positions show a medal image and a
 * coloured 2f avatar stroke. Later rows show the rank as a number, with no stroke. Every row then
 * gets its prize image, nick, time and "x" count.
 */
package com.selbetra.whisperparty.play.adapter

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.RecordBean
import com.google.android.material.imageview.ShapeableImageView

class WanderBillboardAdapter(data: MutableList<RecordBean>) :

    BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_wander_billboard, data) {

    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        val itemAvatar: ShapeableImageView = holder.getView(R.id.item_billboard_iv)

        // The rank comes from the row's place in the list, not from any field of the item. Each
        // branch sets the visibility of both rank views because a recycled row may come from a
        // different branch.
        when (holder.layoutPosition) {
            0 -> {
                holder.setGone(R.id.item_billboard_num_iv, false)
                    .setGone(R.id.item_billboard_num_tv, true)
                    .setImageResource(R.id.item_billboard_num_iv, R.drawable.iv_billboard_num_1)

                itemAvatar.strokeWidth = 2f
                itemAvatar.strokeColor = ContextCompat.getColorStateList(context, R.color.c_f2d98c)
                ImageLoadUtil.loadParamsImage(item.userGeneralDTO?.avatar.toString(), itemAvatar, 45f)
            }
            1 -> {
                holder.setGone(R.id.item_billboard_num_iv, false)
                    .setGone(R.id.item_billboard_num_tv, true)
                    .setImageResource(R.id.item_billboard_num_iv, R.drawable.iv_billboard_num_2)

                itemAvatar.strokeWidth = 2f
                itemAvatar.strokeColor = ContextCompat.getColorStateList(context, R.color.c_afc0de)
                ImageLoadUtil.loadParamsImage(item.userGeneralDTO?.avatar.toString(), itemAvatar, 45f)
            }
            2 -> {
                holder.setGone(R.id.item_billboard_num_iv, false)
                    .setGone(R.id.item_billboard_num_tv, true)
                    .setImageResource(R.id.item_billboard_num_iv, R.drawable.iv_billboard_num_3)

                itemAvatar.strokeWidth = 2f
                itemAvatar.strokeColor = ContextCompat.getColorStateList(context, R.color.c_f4b994)
                ImageLoadUtil.loadParamsImage(item.userGeneralDTO?.avatar.toString(), itemAvatar, 45f)
            }
            else -> {
                holder.setGone(R.id.item_billboard_num_iv, true)
                    .setGone(R.id.item_billboard_num_tv, false)
                    .setText(R.id.item_billboard_num_tv, (holder.layoutPosition + 1).toString())

                // The stroke width is reset here because a recycled top-three row would otherwise
                // keep its coloured border.
                itemAvatar.strokeWidth = 0f
                ImageLoadUtil.loadParamsImage(item.userGeneralDTO?.avatar.toString(), itemAvatar, 46f)
            }
        }

        ImageLoadUtil.loadParamsImage(item.prizeImgUrl, holder.getView(R.id.item_billboard_reward), 45f)
        holder.setText(R.id.item_billboard_name, item.userGeneralDTO?.nick)
            .setText(R.id.item_billboard_time, TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm:ss"))

        // A count of zero or below clears the text. For example, prizeNum 2 shows "x2".
        if (item.prizeNum > 0) {
            holder.setText(R.id.item_billboard_num, "x" + item.prizeNum)
        } else {
            holder.setText(R.id.item_billboard_num, "")
        }
    }
}
