/*
 * Binds medals so that each item shows its name and picture. Each item gets a left margin scaled
 * to the screen width, and the picture and name turn grey when the medal is not lit up.
 */
package com.selbetra.whisperparty.me.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.me.bean.UserMedal

class UserMedalAdapter(data: MutableList<UserMedal>) :
    BaseQuickAdapter<UserMedal, BaseViewHolder>(R.layout.item_user_medal, data) {
    override fun convert(holder: BaseViewHolder, item: UserMedal) {
        holder.setText(R.id.user_medal_tv, item.name)
        val iv = holder.getView<ImageView>(R.id.user_medal_iv)
        ImageLoadUtil.loadParamsImage(item.picUrl, iv, 60f)
        val itemRoot = holder.getView<LinearLayout>(R.id.item_root)
        val itemLp = (itemRoot.layoutParams as? RecyclerView.LayoutParams)
        // The left margin is 6% of the screen width, truncated. On a 1080 px screen, 0.06 × 1080 =
        // 64.8, so the margin is 64 px. The top margin is 27dp converted to px.
        val leftMargin = BigDecimalUtil.mul(0.06, ScreenUtils.getScreenWidth()).toInt()
        itemLp?.setMargins(leftMargin, SizeUtils.dp2px(27f), 0, 0)
        itemRoot.layoutParams = itemLp
        if (item.isLightUp) {
            // Lit medals clear any grey filter left from an earlier bind of this recycled view.
            iv.clearColorFilter()
            holder.setTextColorRes(R.id.user_medal_tv, R.color.white)
        } else {
            // A saturation of 0 makes the picture greyscale; the name also turns c_8d8d8d.
            val colorMatrix = ColorMatrix()
            // 0：图片灰白效果，1：图片正常模式。
            colorMatrix.setSaturation(0f)
            iv.colorFilter = ColorMatrixColorFilter(colorMatrix)
            holder.setTextColorRes(R.id.user_medal_tv, R.color.c_8d8d8d)
        }
    }
}
