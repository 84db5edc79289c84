/*
 * Binds PrizeBean results into rows of prize image, name, bean value and count, and leaves value
 * and count blank for prizes that have no platformValue.
 */
package com.selbetra.whisperparty.play.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.PrizeBean

/**
 * 佛系闯关结果adapter
 */
class FoodResultAdapter(data: MutableList<PrizeBean>) :
    BaseQuickAdapter<PrizeBean, BaseViewHolder>(R.layout.item_food_result, data) {

    override fun convert(holder: BaseViewHolder, item: PrizeBean) {
        ImageLoadUtil.loadParamsImage(
            item.prizeImgUrl.toString(),
            holder.getView(R.id.item_reward_iv),
            68f
        )
        // A null prizeName is rendered as the text "null".
        holder.setText(R.id.item_reward_name, item.prizeName.toString())
        // Value and count are shown only when platformValue is present, otherwise cleared. For example, 100 shows
        // "100金豆" and count 2 shows "x2".
        item.platformValue?.let {
            // The let block returns the non-null holder from setText, so the elvis branch runs
            // only when platformValue is null; the elvis operand is the whole setText chain, so
            // both fields are cleared.
            holder.setText(R.id.item_reward_value, "${item.platformValue}金豆")
                .setText(R.id.item_reward_num, "x" + item.prizeNum)
        } ?: holder.setText(R.id.item_reward_value, "")
            .setText(R.id.item_reward_num, "")
    }


}
