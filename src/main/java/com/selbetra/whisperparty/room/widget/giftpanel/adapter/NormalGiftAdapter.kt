/*
 * Binds regular gift panel cells with icon, name, a count badge, a selection marker, a price line
 * and a row of label icons. The price line takes one of three forms depending on price and
 * ancillaryPrice. The label row is rebuilt from scratch on every bind. isShowGiftCount and
 * showAllSend are flags set from outside, and only isShowGiftCount is read here.
 */
package com.selbetra.whisperparty.room.widget.giftpanel.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.GiftPanelItem

class NormalGiftAdapter : BaseGiftAdapter(R.layout.item_gift) {

    /**
     * Applies to every cell, not only the selected one.
     */
    var isShowGiftCount = false   // 判断选中后的数量显示
    var showAllSend = false

    override fun convert(holder: BaseViewHolder, item: GiftPanelItem?) {
        item ?: return
        // 图标
        val ivIcon = holder.getView<ImageView>(R.id.iv_gift_pic)
        ImageLoadUtil.loadGiftInPanel(item.itemPic, ivIcon)
        // 礼物名
        holder.setText(R.id.tv_name, item.itemName)
        // 个数
        holder.setText(R.id.tv_gift_count, "x${item.num}")
        // 个数是否显示
        holder.setVisible(R.id.tv_gift_count, isShowGiftCount)
        // 选中
        holder.setVisible(R.id.selected, (selected == holder.bindingAdapterPosition))
        // 金额控件初始化
        holder.setVisible(R.id.tv_price_icon, true)
        // Both price views are made visible first because a recycled holder may still have them
        // hidden from a free item.
        holder.setVisible(R.id.tv_price, true)
        // 金额显示
        if (item.price != 0) {
            // price takes priority: price 50 shows the gold bean and "50" in white; price 0 with
            // ancillaryPrice 10 shows the fire icon and "+10" in orange; both 0 hides the price
            // line.
            holder.setBackgroundResource(R.id.tv_price_icon, R.drawable.ic_gold_bean)
            holder.setText(R.id.tv_price, item.price.toString())
            holder.setTextColor(R.id.tv_price, Color.WHITE)
        } else if (item.ancillaryPrice != 0) {
            holder.setBackgroundResource(R.id.tv_price_icon, R.drawable.icon_fire_red)
            holder.setText(R.id.tv_price, "+${item.ancillaryPrice}")
            holder.setTextColor(R.id.tv_price, Color.parseColor("#FFB856"))
        } else {
            holder.setVisible(R.id.tv_price_icon, false)
            holder.setVisible(R.id.tv_price, false)
        }

        // 标签显示
        val padding = SizeUtils.dp2px(2f)
        // Each label image is 12dp tall and wraps its width, with a 2dp gap after it.
        val labelHeight = SizeUtils.dp2px(12f)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, labelHeight
        )
        layoutParams.marginEnd = padding
        val llTags = holder.getView<LinearLayout>(R.id.ll_tags)
        // Clearing first stops labels from an earlier item piling up in a recycled holder.
        llTags.removeAllViews()
        if (item.labels.isNullOrEmpty()) {
            // INVISIBLE still keeps the row's space in the layout when there are no labels.
            llTags.visibility = View.INVISIBLE
        } else {
            llTags.visibility = View.VISIBLE
            item.labels?.forEach {
                val imageView = ImageView(context)
                ImageLoadUtil.loadImage(imageView, it.labelIcon)
                llTags.addView(imageView, layoutParams)
            }
        }
    }
}
