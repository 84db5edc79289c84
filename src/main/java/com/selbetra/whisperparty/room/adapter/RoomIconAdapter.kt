/*
 * Binds a list of RoomIconBean into item_home_level rows, each holding one image whose slot size
 * depends on iconType. For every item, convert sets the ImageView's layout size and margin in dp,
 * then loads iconUrl through ImageLoadUtil at the same dp size, so the slot and the loaded picture
 * match.
 */
package com.selbetra.whisperparty.room.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.RoomIconBean

class RoomIconAdapter(data: MutableList<RoomIconBean>) : BaseQuickAdapter<RoomIconBean, BaseViewHolder>(
        R.layout.item_home_level, data) {
    override fun convert(holder: BaseViewHolder, item: RoomIconBean) {
        val iv = holder.getView<ImageView>(R.id.iv_level)
        // The size and margin changes only apply when the view's params are ConstraintLayout
        // params; otherwise ivParams is null and the safe calls skip them.
        val ivParams =
                if (iv.layoutParams is ConstraintLayout.LayoutParams) iv.layoutParams as ConstraintLayout.LayoutParams else null

        // Types 0 and 1 share a 16 dp height and a 2 dp top margin and differ only in width, 26
        // versus 47 dp. Type 2 is an 18 dp square with its margin left as is, and any other
        // iconType leaves the view as an earlier bind left it.
        when (item.iconType) {
            0 -> {
                ivParams?.width = SizeUtils.dp2px(26f)
                ivParams?.height = SizeUtils.dp2px(16f)
                ivParams?.setMargins(0, SizeUtils.dp2px(2f), 0, 0)
                iv.layoutParams = ivParams
                ImageLoadUtil.loadParamsNoImage(item.iconUrl, iv, 26f, 16f)
            }

            1 -> {
                ivParams?.width = SizeUtils.dp2px(47f)
                ivParams?.height = SizeUtils.dp2px(16f)
                ivParams?.setMargins(0, SizeUtils.dp2px(2f), 0, 0)
                iv.layoutParams = ivParams
                ImageLoadUtil.loadParamsNoImage(item.iconUrl, iv, 47f, 16f)
            }

            2 -> {
                ivParams?.width = SizeUtils.dp2px(18f)
                ivParams?.height = SizeUtils.dp2px(18f)
                iv.layoutParams = ivParams
                ImageLoadUtil.loadParamsNoImage(item.iconUrl, iv, 18f, 18f)
            }
        }
    }
}
