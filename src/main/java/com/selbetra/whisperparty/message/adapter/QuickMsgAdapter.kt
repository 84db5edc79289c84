/*
 * Lists quick-message strings in swipeable rows.
 */
package com.selbetra.whisperparty.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.weight.SlideLayout

class QuickMsgAdapter(
    data: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_quick_msg, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val itemRoot = holder.getView<SlideLayout>(R.id.item_quick_root)
        // Closing the SlideLayout on every bind keeps a recycled row from appearing already swiped
        // open for a different message.
        itemRoot.close()
        holder.setText(R.id.item_quick_tv, item)
    }
}
