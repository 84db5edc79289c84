/*
 * Sizes and fills a row of tag images: the first item is a tall tile and every other item a
 * shorter, wider banner, both scaled to screen width, and each image is loaded at half its
 * computed size.
 */
package com.selbetra.whisperparty.main.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.main.bean.TagBean

/**
 * 标签列表适配器
 */
class TagListAdapter(data: List<TagBean>) :
    BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_home_top_image_navigation, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: TagBean) {
        val itemIv = holder.getView<ImageView>(R.id.item_home_top_iv_navigation)
        val lp = itemIv.layoutParams
        // Position 0 keeps a 105:118 width-to-height ratio; on a 1080px screen the width is
        // 1080*105/375=302 after truncation and the height 302*118/105=339.
        if (holder.layoutPosition == 0) {
            val index0Scale =
                BigDecimalUtil.divide(118.0, 105.0)
            val itemWidth = BigDecimalUtil.mul(
                ScreenUtils.getScreenWidth(),
                BigDecimalUtil.divide(105.0, 375.0)
            ).toInt()
            val itemHeight = BigDecimalUtil.mul(itemWidth, index0Scale).toInt()
            lp.width = itemWidth
            lp.height = itemHeight
            ImageLoadUtil.loadParamsImage(item.pict,itemIv,(itemWidth / 2).toFloat(), (itemHeight / 2).toFloat())
        } else {
            // Other positions use a 114:56 ratio; at 1080px that is 328 by 161 after truncation.
            val indexOtherScale =
                BigDecimalUtil.divide(56.0, 114.0)
            val itemWidth = BigDecimalUtil.mul(
                ScreenUtils.getScreenWidth(),
                BigDecimalUtil.divide(114.0, 375.0)
            ).toInt()
            val itemHeight = BigDecimalUtil.mul(itemWidth, indexOtherScale).toInt()
            lp.width = itemWidth
            lp.height = itemHeight
            ImageLoadUtil.loadParamsImage(item.pict,itemIv,(itemWidth / 2).toFloat(), (itemHeight / 2).toFloat())
        }
        // The trailing view is hidden only at positions 4 and 5 and shown everywhere else, which
        // also resets recycled rows.
        if (holder.layoutPosition == 4 || holder.layoutPosition == 5) {
            holder.setGone(R.id.item_home_top_v_end, true)
        } else {
            holder.setGone(R.id.item_home_top_v_end, false)
        }
        itemIv.layoutParams = lp
    }

}
