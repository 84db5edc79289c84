/*
 * Binds a user's medals into rows showing name and icon. Each row gets a left margin scaled to the
 * screen and a fixed top margin, and unlit medals are drawn in grey.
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

class HomeUserMedalAdapter(data: MutableList<UserMedal>) :
    BaseQuickAdapter<UserMedal, BaseViewHolder>(R.layout.item_user_medal, data) {
    override fun convert(holder: BaseViewHolder, item: UserMedal) {
        holder.setText(R.id.user_medal_tv,item.name)
        val ivMedal = holder.getView<ImageView>(R.id.user_medal_iv)
        ImageLoadUtil.loadParamsImage(item.picUrl,ivMedal,60f)
        val layout = holder.getView<LinearLayout>(R.id.item_root)
        val layoutParams = layout.layoutParams
        // The margins are set only when the root's params are RecyclerView.LayoutParams.
        val params: RecyclerView.LayoutParams? = if (layoutParams is RecyclerView.LayoutParams) {
            layoutParams
        } else {
            null
        }
        // Left margin is 6% of the screen width, truncated, so 1080 px gives 64 px; the top margin
        // is 20 dp.
        val leftMargin = BigDecimalUtil.mul(0.06,ScreenUtils.getScreenWidth().toDouble()).toInt()
        params?.setMargins(leftMargin,SizeUtils.dp2px(20f),0,0)
        layout.layoutParams = params
        // 未点亮的勋章显示为灰色
        if (item.isLightUp) {
            ivMedal.clearColorFilter()
        }else{
            // Saturation 0 removes all colour; lit medals clear the filter so a reused view does
            // not stay grey.
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            ivMedal.colorFilter = filter
        }
    }
}
