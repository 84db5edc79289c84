/*
 * Fills a row of the mic sign-up queue with its position, nickname, avatar and gender, and decides
 * whether the row's button appears. The avatar is loaded as a GIF or as a still image, and a
 * default logo is used when it is empty. Button visibility does not depend on the row: it depends
 * on the current user's role in the shared RoomManager.roomInitData.
 */
package com.selbetra.whisperparty.room.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.SignupMic
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.manager.RoomManager

class SignupMicAdapter(micList: MutableList<SignupMic>) :
    BaseQuickAdapter<SignupMic, BaseViewHolder>(R.layout.item_signup_mic, micList) {
    override fun convert(holder: BaseViewHolder, item: SignupMic) {
        // The queue index shown is 1-based, so the first row reads "1".
        holder
            .setText(R.id.signupMicIndex, (holder.layoutPosition + 1).toString())
            .setText(R.id.signupMicNick, item.nick)
        if (StringUtils.isEmpty(item.avatar)) {
            holder.setImageResource(R.id.signupMicIv, R.drawable.logo_def_white)
        } else {
            // The check is case-sensitive, so an avatar ending in ".GIF" goes to the still-image
            // loader.
            if (item.avatar.endsWith(".gif"))
                ImageLoadUtil.loadGif(item.avatar, holder.getView(R.id.signupMicIv))
            else
                ImageLoadUtil.loadParamsImage(item.avatar, holder.getView(R.id.signupMicIv), 44f)
        }
        ImageLoadUtil.loadImageSex(holder.getView(R.id.signupMicGender), item.gender)
        // The role is the viewer's own, the same for every row. CREATOR, SUPER_MANAGER and MANAGER
        // show the button; any other result from getUserRole hides it.
        when (UserRoleType.getUserRole(RoomManager.roomInitData?.role)) {
            UserRoleType.CREATOR -> {
                holder.setGone(R.id.signupMicBtn, false)
            }
            UserRoleType.SUPER_MANAGER -> {
                holder.setGone(R.id.signupMicBtn, false)
            }
            UserRoleType.MANAGER -> {
                holder.setGone(R.id.signupMicBtn, false)
            }
            else -> {
                holder.setGone(R.id.signupMicBtn, true)
            }
        }


    }

}
