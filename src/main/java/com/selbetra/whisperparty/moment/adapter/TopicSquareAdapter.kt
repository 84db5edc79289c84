/*
 * Binds topic items into the square list: a "#" title that may be shortened, the moment count
 * followed by a fixed suffix, an optional content box and an icon. Content length picks both the
 * background and the truncation. Empty text hides the box, text up to 20 characters uses one
 * background, and longer text uses another and is cut when it exceeds 150 characters.
 */
package com.selbetra.whisperparty.moment.adapter

import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.moment.bean.SquareTopicItem

/**
 * 话题广场数据展示adapter
 */
class TopicSquareAdapter(data: MutableList<SquareTopicItem>) :
    BaseQuickAdapter<SquareTopicItem, BaseViewHolder>(R.layout.item_topic_square, data) {
    override fun convert(holder: BaseViewHolder, item: SquareTopicItem) {
        holder.setText(R.id.topic_moment_num, item.momentCounter.toString() + "条动态")
        // Titles over 10 characters keep only their first 10 plus "...". For example, a
        // 14-character title is shown as "#", then its first 10 characters, then "...".
        if (item.title.toString().length > 10) {
            val shortTitle = item.title.toString().substring(0, 10) + "..."
            holder.setText(R.id.topic_square_title, "#$shortTitle")
        } else {
            holder.setText(R.id.topic_square_title, "#" + item.title)
        }

        val itemContent = holder.getView<TextView>(R.id.topic_square_content)

        //显示话题内容
        if (StringUtils.isEmpty(item.text)) {
            itemContent.gone()
        } else {
            itemContent.visible()
            if (item.text.toString().length > 20) {
                holder.setBackgroundResource(
                    R.id.topic_square_content,
                    R.drawable.shape_bg_grey_8
                )

                //内容过长时截断
                if (item.text.toString().length > 150) {
                    // Keeping 147 characters plus "..." holds the shown text to exactly 150. For
                    // example, a 200-character text is cut to its first 147 characters and the
                    // ellipsis.
                    val text = item.text.toString().substring(0, 147)
                    itemContent.text = "$text..."
                } else {
                    itemContent.text = item.text
                }
            } else {
                itemContent.text = item.text
                holder.setBackgroundResource(
                    R.id.topic_square_content,
                    R.drawable.shape_bg_grey_26
                )
            }
        }

        if (!StringUtils.isEmpty(item.iconUrl)) {
            ImageLoadUtil.loadParamsImage(
                item.iconUrl.toString(),
                holder.getView(R.id.topic_square_riv),
                56f
            )
        } else {
            // Clearing the drawable stops a recycled holder from showing the previous item's icon.
            holder.setImageDrawable(R.id.topic_square_riv, null)
        }
    }

}
