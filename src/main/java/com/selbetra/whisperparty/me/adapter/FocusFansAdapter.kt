/*
 * Binds followed users and fans into rows with an avatar view, nickname, gender icon, signature
 * and a follow button whose text and style follow the relation code. convert resets the avatar's
 * headwear and live state before applying new ones, so a reused row starts clean.
 */
package com.selbetra.whisperparty.me.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.weight.ListAvatarView
import com.selbetra.whisperparty.me.bean.FocusFansBean

/**
 * 关注粉丝适配器
 **/
class FocusFansAdapter(data: MutableList<FocusFansBean>) :
    BaseQuickAdapter<FocusFansBean, BaseViewHolder>(R.layout.item_focus_fans, data) {


    override fun convert(holder: BaseViewHolder, item: FocusFansBean) {

        val lAvatarView = holder.getView<ListAvatarView>(R.id.item_avatar)
        lAvatarView.setAvatar(item.avatar)
        // Cleared first because a reused row may still carry the previous user's headwear or live
        // marker.
        lAvatarView.setHeadWear(null, null)
        lAvatarView.setLiveShow(false)
        // A room takes precedence: when existsRoom is set the live icon is shown and headwear
        // stays cleared, even if the user has one.
        if (item.existsRoom != null) {
            lAvatarView.setLiveIcon(item.existsRoom.roomId, item.existsRoom.isPermitRoom, item.gender)
        } else if (item.headwear != null) {
            lAvatarView.setHeadWear(item.headwear.pic, item.headwear.effect)
        }

        holder.setText(R.id.item_nike, item.nick)
        ImageLoadUtil.loadImageSex(holder.getView<ImageView>(R.id.item_sex), item.gender)
        // An empty signature falls back to a default greeting text.
        if (StringUtils.isEmpty(item.userDesc)) {
            holder.setText(R.id.item_sign, "我刚来不久，快来找我玩吧~")
        } else {
            holder.setText(R.id.item_sign, item.userDesc)
        }
        // Codes 0 and 3 get a filled coloured button (follow, follow back), while 1 and 2 get a
        // grey one (followed, mutual); any other code leaves the button untouched.
        when (item.relation) {
            0 //无关系
            -> {
                holder.setText(R.id.item_focus, "关注").setTextColorRes(R.id.item_focus, R.color.white)
                    .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_dark_blue_12)
            }
            1 //关注
            -> {
                holder.setText(R.id.item_focus, "已关注").setTextColorRes(R.id.item_focus, R.color.c_8d8d8d)
                    .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_grey_12)
            }
            2 //互关
            -> {
                holder.setText(R.id.item_focus, "互相关注").setTextColorRes(R.id.item_focus, R.color.c_8d8d8d)
                    .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_grey_12)
            }
            3 //粉丝
            -> {
                holder.setText(R.id.item_focus, "回粉").setTextColorRes(R.id.item_focus, R.color.white)
                    .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_pink_12)
            }
            else -> {
            }
        }

    }
}
