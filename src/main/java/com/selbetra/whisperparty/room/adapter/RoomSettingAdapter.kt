/*
 * Sizes each item of a room settings list to a fixed share of the screen width and shows the
 * item's icon and name.
 */
package com.selbetra.whisperparty.room.adapter

import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.room.bean.RoomSettingBean

class RoomSettingAdapter(data: MutableList<RoomSettingBean>) :
    BaseQuickAdapter<RoomSettingBean, BaseViewHolder>(R.layout.item_room_setting, data) {

    override fun convert(holder: BaseViewHolder, item: RoomSettingBean) {
        // The width is 66/375 (0.176) of the screen width, truncated by toInt; a 1080 px screen
        // gives 190 px.
        val itemW = BigDecimalUtil.mul(
            ScreenUtils.getScreenWidth(),
            BigDecimalUtil.divide(66.0, 375.0)
        ).toInt()
        val linearParams = holder.getView<LinearLayout>(R.id.item_root).layoutParams
        linearParams.width = itemW
        // The params are assigned back so the view picks up the new width, since changing the
        // field alone does not request a new layout.
        holder.getView<LinearLayout>(R.id.item_root).layoutParams = linearParams
        holder
            .setImageResource(R.id.item_room_set_iv, item.resInt)
            .setText(R.id.item_room_set_tv, item.itemName)
    }
}
