/*
 * Binds each AdornBusinessCardBean into a wider cell of the item_adorn_business_card layout, sized
 * from the screen width. The isUsed flag toggles the in-use label, isSelect picks the background,
 * and the picture and name come last. This adapter never sets the label's text, so the label shows
 * whatever the layout defines.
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
import com.selbetra.whisperparty.me.bean.AdornBusinessCardBean

class AdornBusinessCardAdapter(data: MutableList<AdornBusinessCardBean>) : BaseQuickAdapter<AdornBusinessCardBean, BaseViewHolder>(R.layout.item_adorn_business_card, data) {
    override fun convert(holder: BaseViewHolder, item: AdornBusinessCardBean) {

        // Width is screenWidth × 164/375. On a 1080 px screen that is 472.32, truncated to 472.
        val minWidth = BigDecimalUtil.mul(ScreenUtils.getScreenWidth(), BigDecimalUtil.divide(164.0, 375.0)).toInt()
        val cv = holder.getView<ConstraintLayout>(R.id.item_root)
        val lp = cv.layoutParams
        lp.width = minWidth
        cv.layoutParams = lp

        val ivBg = holder.getView<View>(R.id.item_adorn_bg)
        val lpBg = ivBg.layoutParams
        lpBg.width = minWidth
        // The background gets the same width as the root so its drawable covers the whole card.
        ivBg.layoutParams = lpBg


        // Both branches apply the same drawable. Only the label's visibility depends on isUsed.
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
        // This comes after the when, so it decides the final background: the boxed drawable when
        // selected, the plain one otherwise.
        if (item.isSelect) {
            holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
        } else {
            holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_grey_10)
        }

        val iv = holder.getView<ImageView>(R.id.item_adorn_iv)

        // The card picture is requested at 149 by 46, a wide strip unlike the square-ish sizes in
        // the other adorn adapters.
        ImageLoadUtil.loadParamsImage(item.pic,iv, 149f, 46f)
        holder.setText(R.id.item_adorn_tv, item.name)

    }
}
