/*
 * Binds each RoomBean to an item_home_other row: avatar, title, tag and heat text.
 */
package com.selbetra.whisperparty.main.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.main.bean.RoomBean

/**
 * 首页其它分类 (顶部 Tab type 2) 的房间列表
 */
class HomeOtherAdapter(data: MutableList<RoomBean>) :
    BaseQuickAdapter<RoomBean, BaseViewHolder>(R.layout.item_home_other, data) {

    override fun convert(holder: BaseViewHolder, item: RoomBean) {
        // StringUtils.isEmpty treats null and empty alike, so either shows the bundled logo;
        // setting it explicitly also replaces any image left from a recycled row.
        if (StringUtils.isEmpty(item.roomAvatar)) {
            holder.setImageResource(R.id.item_home_other_avatar, R.drawable.logo_def_white)
        } else {
            ImageLoadUtil.loadParamsImage(item.roomAvatar, holder.getView(R.id.item_home_other_avatar), 62F)
        }
        // setText returns the holder, so the three text fields are set in one chain.
        holder.setText(R.id.item_home_other_title, item.title)
            .setText(R.id.item_home_other_tag, item.tagName)
            .setText(R.id.item_home_other_heat, item.heatNum)
    }
}
