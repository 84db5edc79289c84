/*
 * Shows label chips, styling one special entry as an add button.
 */
package com.selbetra.whisperparty.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.me.bean.Label

class TipsShowAdapter(data: MutableList<Label>) : BaseQuickAdapter<Label, BaseViewHolder>(R.layout.item_tips, data) {

    override fun convert(holder: BaseViewHolder, item: Label) {
        // Only the entry whose name equals this literal shows the add icon with c_6ac5cf text;
        // every other label hides the icon and uses c_5c6482.
        if (item.name == "个性标签") {
            holder.setGone(R.id.item_iv_tips_add, false)
                .setTextColorRes(R.id.item_tv_tip, R.color.c_6ac5cf)
        } else {
            holder.setGone(R.id.item_iv_tips_add, true)
                .setTextColorRes(R.id.item_tv_tip, R.color.c_5c6482)
        }
        holder.setText(R.id.item_tv_tip, item.name)
    }
}
