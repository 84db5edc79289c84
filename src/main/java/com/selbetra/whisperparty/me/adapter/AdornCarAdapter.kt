/*
 * Binds each AdornCarBean into the item_adorn_car cell, the same layout and widths
 * AdornBubbleAdapter uses. The cell is resized from the screen width on every bind. The in-use
 * label follows isUsed and the background follows isSelect. Unlike the bubble adapter, this one
 * never writes the label's text, so the layout's own text stays.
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
import com.selbetra.whisperparty.me.bean.AdornCarBean

class AdornCarAdapter(data: MutableList<AdornCarBean>) : BaseQuickAdapter<AdornCarBean, BaseViewHolder>(R.layout.item_adorn_car, data) {
    override fun convert(holder: BaseViewHolder, item: AdornCarBean) {

        // Each cell is screenWidth × 106/375 wide. On a 1080 px screen that is 305.28, truncated
        // to 305.
        val itemWidth = BigDecimalUtil.mul(ScreenUtils.getScreenWidth(), BigDecimalUtil.divide(106.0, 375.0)).toInt()

        //root
        val cv = holder.getView<ConstraintLayout>(R.id.item_root)
        val lp = cv.layoutParams
        lp.width = itemWidth

        // Writing the params back makes the root lay out again at the new width.
        cv.layoutParams = lp

        //bg
        val ivBg = holder.getView<View>(R.id.item_adorn_bg)
        val lpBg = ivBg.layoutParams
        lpBg.width = itemWidth
        // The background matches the root's width so its drawable fills the cell.
        ivBg.layoutParams = lpBg

        //state
        when {
            // Only the label's visibility differs between these branches. The drawable they set is
            // replaced just below.
            item.isUsed -> {
                holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
                    .setGone(R.id.item_adorn_ing, false)
            }
            else -> {
                holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
                    .setGone(R.id.item_adorn_ing, true)
            }

        }
        //bg
        if (item.isSelect) {
            // Because this runs last, a selected item always ends with the boxed drawable and an
            // unselected one with the plain drawable.
            holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
        } else {
            holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_grey_10)
        }

        //name
        holder.setText(R.id.item_wave_tv, item.name)

        //pic
        val iv = holder.getView<ImageView>(R.id.item_adorn_iv)

        // Requests the car picture at 98 by 69 into item_adorn_iv.
        ImageLoadUtil.loadParamsImage(item.pic, iv, 98f, 69f)
    }
}
