/*
 * Binds each PrizeBean to one item_wander_result row. convert loads the prize image at 68f and
 * writes the name. It then shows the 金豆 value and the "x" count, or clears both.
 */
package com.selbetra.whisperparty.play.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.PrizeBean

/**
 * 漫游奖励结果适配器
 */
class WanderResultAdapter(data: MutableList<PrizeBean>) : BaseQuickAdapter<PrizeBean, BaseViewHolder>(R.layout.item_wander_result, data) {

    override fun convert(holder: BaseViewHolder, item: PrizeBean) {
        // A null prizeImgUrl or prizeName becomes the text "null" through toString(). Clearing
        // both fields in the null branch keeps a recycled row from showing the previous prize's
        // value and count.
        ImageLoadUtil.loadParamsImage(item.prizeImgUrl.toString(), holder.getView(R.id.item_reward_iv), 68f)
        holder.setText(R.id.item_reward_name, item.prizeName.toString())
        // Value and count are written only when platformValue is non-null; otherwise both are cleared.
        item.platformValue?.let {
            holder.setText(R.id.item_reward_value, item.platformValue.toString() + "金豆")
            holder.setText(R.id.item_reward_num, "x" + item.prizeNum)
        } ?: holder.setText(R.id.item_reward_value, "")
            .setText(R.id.item_reward_num, "")
    }
}
