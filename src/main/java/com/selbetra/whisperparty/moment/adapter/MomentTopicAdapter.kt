/*
 * Binds a list of SquareTopicItem entries by writing each topic's title into item_topic_title.
 */
package com.selbetra.whisperparty.moment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.moment.bean.SquareTopicItem

class MomentTopicAdapter(data: MutableList<SquareTopicItem>) :
    BaseQuickAdapter<SquareTopicItem, BaseViewHolder>(R.layout.item_moment_topic, data) {
    override fun convert(holder: BaseViewHolder, item: SquareTopicItem) {
        holder.setText(R.id.item_topic_title, item.title)
    }
}
