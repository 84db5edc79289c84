/*
 * Binds charge products to item_wallet_pay, showing each product's gold amount and price.
 */
package com.selbetra.whisperparty.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.me.bean.WalletPayBean as ChargeProd

class WalletPayAdapter(data: MutableList<ChargeProd>) :
    BaseQuickAdapter<ChargeProd, BaseViewHolder>(R.layout.item_wallet_pay, data) {

    override fun convert(holder: BaseViewHolder, item: ChargeProd) {
        // A null or empty prodDesc skips setting the text.
        if (item.prodDesc.isNullOrEmpty()) holder.setVisible(R.id.item_name, false)
        else holder.setText(R.id.item_name, item.prodDesc).setVisible(R.id.item_name, false)
        // The gold count is shown as a bare number and the money gets a ￥ prefix. Both are printed
        // as the bean holds them, without extra formatting.
        holder.setText(R.id.item_gold_num, "${item.chargeGoldNum}")
            .setText(R.id.wallet_money, "￥${item.money}")
    }
}
