/*
 * Lists recharge options as a gold amount with its price, highlighting the selected one.
 */
package com.selbetra.whisperparty.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.me.bean.WalletPayBean

/**
 * 充值适配器
 **/
class RechargeAdapter(data: MutableList<WalletPayBean>) : BaseQuickAdapter<WalletPayBean, BaseViewHolder>(R.layout.item_recharge,data) {
    override fun convert(holder: BaseViewHolder, item: WalletPayBean) {
        holder.setText(R.id.item_gold_num,item.chargeGoldNum.toString())
            .setText(R.id.item_gold_money,"/￥${item.money}")
        // Both branches set the background, so reused rows never keep the old highlight.
        if(item.isSelect){
            holder.setBackgroundResource(R.id.item_root,R.drawable.bg_recharge_yes)
        }else{
            holder.setBackgroundResource(R.id.item_root,R.drawable.shape_bg_grey_26)
        }
    }
}
