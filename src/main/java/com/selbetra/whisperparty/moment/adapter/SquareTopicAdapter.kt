/*
 * Binds topic items into the square list. Each row shows the topic icon, or a default icon when
 * there is no URL, and the title with a "#" prefix in a centred box 56dp wide. The end line and
 * arrow appear only at layout position 9.
 */
package com.selbetra.whisperparty.moment.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.moment.bean.SquareTopicItem
import com.google.android.material.imageview.ShapeableImageView

/**
 * 话题广场数据展示adapter
 */
class SquareTopicAdapter(data: MutableList<SquareTopicItem>) :
    BaseQuickAdapter<SquareTopicItem, BaseViewHolder>(R.layout.item_square_topic, data) {
    override fun convert(holder: BaseViewHolder, item: SquareTopicItem) {

        //图片为空时显示默认图标
        if (StringUtils.isEmpty(item.iconUrl)) {
            // Setting the default resource here also replaces any image that a recycled holder
            // still shows.
            val imageView = holder.getView<ShapeableImageView>(R.id.square_topic_riv)
            imageView.setImageResource(R.drawable.ic_topic_max)
        } else {
            ImageLoadUtil.loadParamsImage(
                item.iconUrl.toString(),
                holder.getView(R.id.square_topic_riv),
                44f,
                R.drawable.ic_topic_max
            )
        }

        //处理Title
        val titleTv = holder.getView<TextView>(R.id.square_topic_name)
        val lp =
            titleTv!!.layoutParams as ConstraintLayout.LayoutParams//为 TextView 添加前缀文字 #
        titleTv.text = "#" + item.title
        titleTv.gravity = Gravity.CENTER
        // The width stays fixed at 56dp for every title while the height follows the text;
        // assigning layoutParams back two lines below applies the change.
        lp.width = SizeUtils.dp2px(56F)
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        titleTv.layoutParams = lp

        //第10项显示结尾分割线和箭头
        if (holder.layoutPosition == 9) {
            // Only the row at layout position 9, the tenth, shows both views. The else branch
            // hides them again because holders are reused across positions.
            holder.setGone(R.id.item_end_line, false)
                .setGone(R.id.square_topic_arrow, false)
        } else {
            holder.setGone(R.id.item_end_line, true)
                .setGone(R.id.square_topic_arrow, true)
        }
    }

}
