/*
 * Lays out a seven-day sign-in strip: each card's label, width and margins come from its position,
 * its colors and visible views from whether that day is signed or selected, and its reward image
 * size again from position. Position 6, the seventh day, is drawn as a wide card with a larger
 * image, while all others share one compact size.
 */
package com.selbetra.whisperparty.main.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.main.bean.SignItemBean

class SignListAdapter(date: List<SignItemBean>) :
    BaseQuickAdapter<SignItemBean, BaseViewHolder>(R.layout.item_sign, date.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: SignItemBean) {

        // The one-based day number picks a fixed label; only positions 0 to 6 set a label here.
        when (holder.layoutPosition + 1) {
            1 -> holder.setText(R.id.sign_day, "第一天")
            2 -> holder.setText(R.id.sign_day, "第二天")
            3 -> holder.setText(R.id.sign_day, "第三天")
            4 -> holder.setText(R.id.sign_day, "第四天")
            5 -> holder.setText(R.id.sign_day, "第五天")
            6 -> holder.setText(R.id.sign_day, "第六天")
            7 -> holder.setText(R.id.sign_day, "第七天·连续签到领好礼")
        }

        val itemRoot = holder.getView<ConstraintLayout>(R.id.sign_root)
        val lp = itemRoot.layoutParams as RecyclerView.LayoutParams
        // Position 6 matches the seventh-day label above, so that card alone is widened.
        if (holder.layoutPosition == 6) {
            lp.width = SizeUtils.dp2px(136f)
        } else {
            lp.width = SizeUtils.dp2px(64f)
        }
        // Left and top margins scale with screen width: on a 1080px screen the left is
        // 1080*10/375=28.8, truncated to 28, and the top 1080*9/375=25.92, truncated to 25.
        lp.setMargins(
            BigDecimalUtil.mul(
                ScreenUtils.getScreenWidth(),
                BigDecimalUtil.divide(10.0, 375.0)
            ).toInt(),
            BigDecimalUtil.mul(
                ScreenUtils.getScreenWidth(),
                BigDecimalUtil.divide(9.0, 375.0)
            ).toInt(),
            0, 0
        )
        // Reassigning the params makes the view apply the changed width and margins.
        itemRoot.layoutParams = lp

        // Comparing with true treats a null isSignIn as not yet signed.
        if (item.isSignIn == true) {
            holder.setBackgroundResource(R.id.sign_root, R.drawable.shape_bg_f8f9fb_6)
                .setTextColorRes(R.id.sign_day, R.color.c_c5c6c8)
                .setGone(R.id.sign_name, true)
                .setGone(R.id.sign_mark, false)
        } else {
            // Unsigned days show the remark text and hide the sign mark; signed days do the
            // opposite.
            holder.setGone(R.id.sign_name, false)
                .setText(R.id.sign_name, item.remark.toString())
                .setGone(R.id.sign_mark, true)
            // Among unsigned days, a selected one gets its own background and text colors while
            // the rest use the same colors as signed days.
            if (item.isSelect) {
                holder.setBackgroundResource(R.id.sign_root, R.drawable.shape_bg_ffeecd_6)
                    .setTextColorRes(R.id.sign_day, R.color.c_be6838)
                    .setTextColorRes(R.id.sign_name, R.color.c_be6838)
            } else {
                holder.setBackgroundResource(R.id.sign_root, R.drawable.shape_bg_f8f9fb_6)
                    .setTextColorRes(R.id.sign_day, R.color.c_c5c6c8)
                    .setTextColorRes(R.id.sign_name, R.color.c_c5c6c8)
            }
        }

        val signIv = holder.getView<ImageView>(R.id.sign_iv)
        val signIvLp = signIv.layoutParams as? ConstraintLayout.LayoutParams
        if (holder.layoutPosition == 6) {
            signIvLp?.width = SizeUtils.dp2px(56f)
            signIvLp?.height = SizeUtils.dp2px(56f)
            signIvLp?.setMargins(0, 0, SizeUtils.dp2px(1f), 0)
        } else {
            signIvLp?.width = SizeUtils.dp2px(48f)
            signIvLp?.height = SizeUtils.dp2px(48f)
            signIvLp?.setMargins(0, 0, SizeUtils.dp2px(4f), 0)
        }
        signIv.layoutParams = signIvLp
        // The size passed to the image loader matches the 56dp or 48dp view size chosen above.
        if (holder.layoutPosition == 6) {
            ImageLoadUtil.loadParamsImage(
                item.referencePic.toString(),
                holder.getView<ImageView>(R.id.sign_iv), 56F
            )
        } else {
            ImageLoadUtil.loadParamsImage(
                item.referencePic.toString(),
                holder.getView<ImageView>(R.id.sign_iv), 48F
            )
        }
    }
}
