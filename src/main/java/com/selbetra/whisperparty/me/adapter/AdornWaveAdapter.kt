/*
 * Binds each AdornWaveBean into a cell of the item_adorn_wave layout, sized from the screen width.
 * The in-use label follows isUsed, isSelect picks the background, and the name goes into
 * item_wave_tv. The picture is loaded only when pic is non-empty; otherwise the image view is
 * hidden.
 */
package com.selbetra.whisperparty.me.adapter

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.me.bean.AdornWaveBean

class AdornWaveAdapter(data: MutableList<AdornWaveBean>) : BaseQuickAdapter<AdornWaveBean, BaseViewHolder>(R.layout.item_adorn_wave, data) {
    override fun convert(holder: BaseViewHolder, item: AdornWaveBean) {
        // Width is screenWidth × 102/375. On a 1080 px screen that is 293.76, truncated to 293.
        val minWidth = BigDecimalUtil.mul(ScreenUtils.getScreenWidth(), BigDecimalUtil.divide(102.0, 375.0)).toInt()
        val cv = holder.getView<ConstraintLayout>(R.id.item_root)
        val lp = cv.layoutParams
        lp.width = minWidth
        cv.layoutParams = lp

        val ivBg = holder.getView<View>(R.id.item_adorn_bg)
        val lpBg = ivBg.layoutParams
        lpBg.width = minWidth
        // The background takes the same width as the root so its drawable fills the cell.
        ivBg.layoutParams = lpBg

        when {
            // The drawable is the same in both branches. Only the label's visibility depends on
            // isUsed.
            item.isUsed -> {
                holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
                    .setGone(R.id.item_adorn_ing, false)
            }
            else -> {
                holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
                    .setGone(R.id.item_adorn_ing, true)
            }
        }
        // Placed after the when so that selection settles which background the cell keeps.
        if (item.isSelect) {
            holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
        } else {
            holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_grey_10)
        }
        holder.setText(R.id.item_wave_tv, item.name)
        val iv = holder.getView<ImageView>(R.id.item_adorn_iv)
        // StringUtils.isEmpty is true for both null and "". In either case the image view is
        // hidden through the invisible extension, and nothing is loaded.
        if (StringUtils.isEmpty(item.pic)){
            iv.invisible()
        } else{
            // Set explicitly because a recycled holder may still carry the hidden state from an
            // item with no picture.
            iv.visibility = View.VISIBLE
            // pic is passed through toString, and the picture is loaded with the single size value
            // 68.
            ImageLoadUtil.loadParamsImage(item.pic.toString(), iv, 68f)
        }

    }
}
