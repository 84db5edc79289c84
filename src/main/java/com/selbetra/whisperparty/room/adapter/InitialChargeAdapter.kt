/*
 * Binds new-user pack prizes to cards. Each card shows a titled category label, the prize image
 * and the prize name. The title background depends on the adapter-wide type field, set by the
 * caller and applied to every row. The label text comes from each item's prizeType.
 */
package com.selbetra.whisperparty.room.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.NewUserPackItem

class InitialChargeAdapter(data: MutableList<NewUserPackItem>) : BaseQuickAdapter<NewUserPackItem, BaseViewHolder>(R.layout.item_initial_charge, data) {

    /**
     * 决定标题背景样式
     */
    var type = 0

    override fun convert(holder: BaseViewHolder, item: NewUserPackItem) {
        // Only type values 0, 1 and 2 set a background. Any other value leaves the title's current
        // background unchanged.
        when(type){
            0 -> holder.setBackgroundResource(R.id.item_title, R.drawable.shape_bg_ffa96b_7)
            1 -> holder.setBackgroundResource(R.id.item_title, R.drawable.shape_bg_ff84ce_7)
            2 -> holder.setBackgroundResource(R.id.item_title, R.drawable.shape_bg_8d94ee_7)
        }
        // prizeType codes 1 to 10 map to fixed category labels. For example, 3 shows "座驾". Codes
        // outside that range leave the title text as it was.
        when(item.prizeType){
            1 -> holder.setText(R.id.item_title, "金豆")
            2 -> holder.setText(R.id.item_title, "礼物")
            3 -> holder.setText(R.id.item_title, "座驾")
            4 -> holder.setText(R.id.item_title, "头饰")
            5 -> holder.setText(R.id.item_title, "背景")
            6 -> holder.setText(R.id.item_title, "实物")
            7 -> holder.setText(R.id.item_title, "靓号")
            8 -> holder.setText(R.id.item_title, "活动货币")
            9 -> holder.setText(R.id.item_title, "随机靓号")
            10 -> holder.setText(R.id.item_title, "抽奖钥匙")
        }
        ImageLoadUtil.loadParamsImage(item.prizeImgUrl, holder.getView(R.id.item_iv), 48f)
        holder.setText(R.id.item_name, item.prizeName)
    }
}
