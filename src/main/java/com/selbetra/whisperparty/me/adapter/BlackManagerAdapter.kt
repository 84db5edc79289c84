/*
 * Lists blocked users with avatar, nickname, ID and gender icon, each row carrying a remove
 * button.
 */
package com.selbetra.whisperparty.me.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.me.bean.BlackBean

class BlackManagerAdapter(data: MutableList<BlackBean>) :
    BaseQuickAdapter<BlackBean, BaseViewHolder>(R.layout.item_room_manager, data) {

    override fun convert(holder: BaseViewHolder, item: BlackBean) {

        holder
            .setText(R.id.item_manager_btn, "移除")
        // An empty avatar clears the image so a reused row does not keep another user's avatar.
        if (!StringUtils.isEmpty(item.avatar)) {
            ImageLoadUtil.loadParamsImage(item.avatar, holder.getView<ImageView>(R.id.item_manager_riv), 56f)
        } else {
            holder.getView<ImageView>(R.id.item_manager_riv).setImageDrawable(null)
        }
        holder.setText(R.id.item_manager_nike, item.nick)
            .setText(R.id.item_manager_id, "ID${item.userNo}")
        ImageLoadUtil.loadImageSex(holder.getView<ImageView>(R.id.item_manager_sex), item.gender)
    }
}
