/*
 * Renders RoomOnlineIconBean badges in item_room_level rows, sizing one image per item by iconType
 * and loading iconUrl at that same dp size. RoomOnlineAdapter builds one of these per member row,
 * adding type 0 entries for wealth and charm levels and type 2 entries for medals.
 */
package com.selbetra.whisperparty.room.adapter

import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.RoomOnlineIconBean

class RoomLevelAdapter(
        data: MutableList<RoomOnlineIconBean>,
        var width: Float? = 24f,
        var height: Float? = 12f
) : BaseQuickAdapter<RoomOnlineIconBean, BaseViewHolder>(
        R.layout.item_room_level, data) {
    override fun convert(holder: BaseViewHolder, item: RoomOnlineIconBean) {
        val iv = holder.getView<ImageView>(R.id.iv_level)
        // The image here sits in a LinearLayout, so only LinearLayout params are resized; with any
        // other params type, ivParams is null and the size steps are skipped.
        val ivParams =
                if (iv.layoutParams is LinearLayout.LayoutParams) iv.layoutParams as LinearLayout.LayoutParams else null
        // Type 0 gives a 24x12 dp slot and type 1 a 41x12 dp slot, both with a 4 dp top margin.
        // Type 2 is a 16 dp square that keeps its existing margin. Each branch passes the same
        // numbers to the loader, for example 41f and 12f for type 1.
        when (item.iconType) {
            0 -> {
                ivParams?.width = SizeUtils.dp2px(24f)
                ivParams?.height = SizeUtils.dp2px(12f)
                ivParams?.setMargins(0, SizeUtils.dp2px(4f), 0, 0)
                iv.layoutParams = ivParams
                ImageLoadUtil.loadParamsNoImage(item.iconUrl, iv, 24f, 12f)
            }
            1 -> {
                ivParams?.width = SizeUtils.dp2px(41f)
                ivParams?.height = SizeUtils.dp2px(12f)
                ivParams?.setMargins(0, SizeUtils.dp2px(4f), 0, 0)
                iv.layoutParams = ivParams
                ImageLoadUtil.loadParamsNoImage(item.iconUrl, iv, 41f, 12f)
            }
            2 -> {
                ivParams?.width = SizeUtils.dp2px(16f)
                ivParams?.height = SizeUtils.dp2px(16f)
                iv.layoutParams = ivParams
                ImageLoadUtil.loadParamsNoImage(item.iconUrl, iv, 16f, 16f)
            }
        }
    }
}
