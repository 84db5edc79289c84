/*
 * Shows quick-reply chips, shortening long texts and giving the "更多" entry its own green style and
 * a visible end view.
 */
package com.selbetra.whisperparty.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R

class QuickReplyAdapter(
    data: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_quick_reply, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Length counts UTF-16 chars: a 12-char reply shows its first 10 chars plus "...", and a
        // 10-char reply is shown whole.
        if (item.length > 10) {
            holder.setText(R.id.item_quick_reply, item.substring(0, 10) + "...")
        } else {
            holder.setText(R.id.item_quick_reply, item)
        }
        // The comparison uses the untruncated item text. Every other entry gets the white style
        // and a hidden end view, which also resets recycled chips.
        if (item == "更多") {
            holder.setGone(R.id.item_quick_end, false)
                .setBackgroundResource(
                    R.id.item_quick_reply_bg,
                    R.drawable.chat_shape_quick_green
                )
                .setTextColorRes(R.id.item_quick_reply, R.color.c_28d6d0)
        } else {
            holder.setGone(R.id.item_quick_end, true)
                .setBackgroundResource(
                    R.id.item_quick_reply_bg,
                    R.drawable.chat_shape_quick_white
                )
                .setTextColorRes(R.id.item_quick_reply, R.color.c_5c6482)
        }
    }
}
