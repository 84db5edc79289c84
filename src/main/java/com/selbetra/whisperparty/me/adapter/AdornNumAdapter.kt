/*
 * Binds each AdornNumBean into a cell of the item_adorn_num layout that shows only its prettyNo as
 * text, with no picture. The cell is sized from the screen width, the in-use label follows the
 * integer status, and isSelect picks the final background.
 */
package com.selbetra.whisperparty.me.adapter

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.me.bean.AdornNumBean

class AdornNumAdapter(data: MutableList<AdornNumBean>) : BaseQuickAdapter<AdornNumBean, BaseViewHolder>(R.layout.item_adorn_num, data) {
    override fun convert(holder: BaseViewHolder, item: AdornNumBean) {
        // Width is screenWidth × 160/375. On a 1080 px screen that is 460.8, truncated to 460.
        val minWidth = BigDecimalUtil.mul(ScreenUtils.getScreenWidth(), BigDecimalUtil.divide(160.0, 375.0)).toInt()
        val cv = holder.getView<ConstraintLayout>(R.id.item_root)
        val lp = cv.layoutParams
        lp.width = minWidth
        cv.layoutParams = lp
        val ivBg = holder.getView<View>(R.id.item_adorn_bg)

        val lpBg = ivBg.layoutParams

        lpBg.width = minWidth
        // The background takes the root's width so its drawable spans the cell.
        ivBg.layoutParams = lpBg

        // Status 1 shows the in-use label and status 2 hides it. Any other value matches no
        // branch, so the label keeps whatever visibility the view already had, which can come from
        // a recycled holder.
        when (item.status) {
            1 -> {
                holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
                    .setGone(R.id.item_adorn_ing, false)

            }
            2 -> {
                holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
                    .setGone(R.id.item_adorn_ing, true)
            }
        }
        //bg
        if (item.isSelect) {
            // Runs after the status check, so selection alone decides the final background.
            holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
        } else {
            holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_grey_10)
        }

        // The number is converted with toString and shown as plain text.
        holder.setText(R.id.item_wave_num, item.prettyNo.toString())

    }
}
