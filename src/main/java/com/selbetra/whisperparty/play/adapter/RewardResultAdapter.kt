/*
 * Binds PrizeBean entries into reward rows showing the image and name, plus a value-and-count
 * group only for prizes that carry a platformValue.
 */
package com.selbetra.whisperparty.play.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.PrizeBean

/**
 * 滚筒我的礼物adapter
 */
class RewardResultAdapter(data: MutableList<PrizeBean>) :
    BaseQuickAdapter<PrizeBean, BaseViewHolder>(R.layout.item_reward_result, data) {

    override fun convert(holder: BaseViewHolder, item: PrizeBean) {
        ImageLoadUtil.loadParamsImage(
            item.prizeImgUrl.toString(),
            holder.getView(R.id.item_reward_iv),
            55f
        )
        holder.setText(R.id.item_reward_name, item.prizeName.toString())
        // The group is hidden first so a reused row stays hidden when platformValue is null; value
        // 50 with count 2 shows "50" and "x2".
        holder.setVisible(R.id.item_value, false)
        item.platformValue?.let {
            holder.setText(R.id.item_reward_value, item.platformValue.toString())
                .setText(R.id.item_reward_num, "x" + item.prizeNum)
                .setVisible(R.id.item_value, true)
        }
    }
}
