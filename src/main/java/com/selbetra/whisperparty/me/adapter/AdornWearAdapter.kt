/*
 * Binds each wearable adornment into a row whose width scales with the screen, showing its name
 * and picture and marking whether it is in use and whether it is selected. convert first gives the
 * root and background views the same computed width. It then sets the in-use tag, then picks the
 * background from the selection flag, and finally loads the picture.
 */
package com.selbetra.whisperparty.me.adapter

import android.view.View
import android.view.ViewGroup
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
import com.selbetra.whisperparty.me.bean.AdornWearBean

class AdornWearAdapter(data: MutableList<AdornWearBean>) : BaseQuickAdapter<AdornWearBean, BaseViewHolder>(R.layout.item_adorn_wave, data) {

    override fun convert(holder: BaseViewHolder, item: AdornWearBean) {

        // Width is 106/375 of the screen width, truncated to an Int; on a 1080 px wide screen this
        // is roughly 305 px.
        val itemWidth = BigDecimalUtil.mul(
            ScreenUtils.getScreenWidth().toDouble(),
            BigDecimalUtil.divide(106.0, 375.0)
        ).toInt()//得到整个条目的宽度
        val layout = holder.getView<ConstraintLayout>(R.id.item_root)
        val lp = layout.layoutParams
        lp.width = itemWidth
        layout.layoutParams = lp

        // The background view gets the same width so it fills the whole row.
        val ivBg: View = holder.getView(R.id.item_adorn_bg)
        val bgLp = ivBg.layoutParams
        bgLp.width = itemWidth
        ivBg.layoutParams = bgLp

        if (item.isUsed) {//使用中
            holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
                .setGone(R.id.item_adorn_ing, false)
        } else {
            holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
                .setGone(R.id.item_adorn_ing, true)
        }

        // This runs after the in-use branch, so the selection flag decides the final background.
        if (item.isSelect) {//选择中
            holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)

        } else {
            holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_grey_10)
        }
        holder.setText(R.id.item_wave_tv, item.name)
        val ivWave = holder.getView<ImageView>(R.id.item_adorn_iv)
        // With no picture the image is made invisible, and it is set visible again otherwise,
        // because rows are reused.
        if (StringUtils.isEmpty(item.pic)) {
            ivWave.invisible()
        } else {
            ivWave.visibility = View.VISIBLE
            ImageLoadUtil.loadParamsImage(item.pic, ivWave, 68f)
        }

    }
}
