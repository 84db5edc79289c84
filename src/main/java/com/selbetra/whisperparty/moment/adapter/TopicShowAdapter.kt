/*
 * Binds topic items into a list of title rows, where only the row at layout position 0 shows the
 * left divider.
 */
package com.selbetra.whisperparty.moment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.moment.bean.SquareTopicItem

/**
 * 话题展示列表展示adapter
 */
class TopicShowAdapter(data: MutableList<SquareTopicItem>) :
    BaseQuickAdapter<SquareTopicItem, BaseViewHolder>(R.layout.item_topic_show, data) {
    override fun convert(holder: BaseViewHolder, item: SquareTopicItem) {
        holder.setText(R.id.topic_send_title, item.title)

        // The else branch hides the left divider again because holders are reused. The end view is
        // hidden in both branches.
        if (holder.layoutPosition == 0){
            //0位显示左侧分割线
            holder.setGone(R.id.item_topic_left, false)
                .setGone(R.id.item_topic_end, true)
        }else{
            //其余位隐藏分割线
            holder.setGone(R.id.item_topic_left, true)
                .setGone(R.id.item_topic_end, true)
        }
    }

}
