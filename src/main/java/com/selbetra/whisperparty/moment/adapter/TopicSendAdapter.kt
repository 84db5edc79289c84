/*
 * Binds topic parameters into a list of title rows, showing the end view only on the row whose
 * layout position equals the last index of data.
 */
package com.selbetra.whisperparty.moment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.moment.param.MomentTopicParam

/**
 * 话题发送列表展示adapter
 */
class TopicSendAdapter(data: MutableList<MomentTopicParam>) :
    BaseQuickAdapter<MomentTopicParam, BaseViewHolder>(R.layout.item_topic_send, data) {
    override fun convert(holder: BaseViewHolder, item: MomentTopicParam) {
        holder.setText(R.id.topic_send_title, item.title)

        if (holder.layoutPosition == data.size - 1) {
            //最后一位
            holder.setGone(R.id.item_end_view, false)
        } else {
            // Every other row hides the end view explicitly, since a recycled holder may have been
            // the last row before.
            holder.setGone(R.id.item_end_view, true)
        }
    }

}
