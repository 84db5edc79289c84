/*
 * Binds each AdornBubbleBean into a cell of the item_adorn_car layout. The cell's width is a fixed
 * fraction of the screen width. The bean's isUsed flag decides whether the in-use label shows,
 * isSelect picks the background, and the name and picture fill the rest.
 */
package com.selbetra.whisperparty.me.adapter

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.me.bean.AdornBubbleBean

class AdornBubbleAdapter(data: MutableList<AdornBubbleBean>) : BaseQuickAdapter<AdornBubbleBean, BaseViewHolder>(R.layout.item_adorn_car, data) {
    override fun convert(holder: BaseViewHolder, item: AdornBubbleBean) {

        // Width is screenWidth × 106/375. On a 1080 px screen that is about 305.28, and toInt
        // drops the fraction to give 305.
        val minWidth = BigDecimalUtil.mul(ScreenUtils.getScreenWidth(), BigDecimalUtil.divide(106.0, 375.0)).toInt()
        val cv = holder.getView<ConstraintLayout>(R.id.item_root)
        val lp = cv.layoutParams
        // Root and background both get the same width so the background spans the whole cell.
        // Reassigning layoutParams makes the view lay out again.
        lp.width = minWidth
        cv.layoutParams = lp

        val ivBg = holder.getView<View>(R.id.item_adorn_bg)
        val lpBg = ivBg.layoutParams
        lpBg.width = minWidth
        ivBg.layoutParams = lpBg

        // The label text is set on every bind. The when below only decides whether the label is
        // visible.
        holder.setText(R.id.item_adorn_ing, "使用中")
        // Both branches set the same drawable and differ only in the label: setGone(id, false)
        // shows it and true hides it.
        when {
            item.isUsed -> {
                holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
                    .setGone(R.id.item_adorn_ing, false)
            }
            else -> {
                holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
                    .setGone(R.id.item_adorn_ing, true)
            }
        }
        // This runs after the when, so the isSelect choice is the background the cell finally
        // keeps.
        if (item.isSelect) {
            holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
        } else {
            holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_grey_10)
        }
        holder.setText(R.id.item_wave_tv, item.name)
        val iv = holder.getView<ImageView>(R.id.item_adorn_iv)

        // The picture is requested at 98 by 69, the same size AdornCarAdapter uses for this shared
        // layout.
        ImageLoadUtil.loadParamsImage(item.pic,iv,98f,69f)
    }
}
