/*
 * Lists room members with a single action button, whose label and visibility depend on the mode in
 * type, the member's role and the viewer's own role from RoomManager.roomInitData. Each row also
 * shows the avatar, nickname, a user number prefixed with "ID" and a gender icon.
 */
package com.selbetra.whisperparty.room.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.RoomManagerBean
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.manager.RoomManager

class RoomManagerAdapter(data: MutableList<RoomManagerBean>) : BaseQuickAdapter<RoomManagerBean, BaseViewHolder>(R.layout.item_room_manager,data) {
    /**
     * Read on every bind, so a change only shows on rows bound afterwards. Mode 0 is the manager
     * list, mode 1 labels the button "移除" (remove), and mode 2 labels it "取消禁言" (lift the mute).
     */
    var type: Int? = 0
    override fun convert(holder: BaseViewHolder, item: RoomManagerBean) {
        when (type) {
            0 -> {
                // A MANAGER row gets the cancel-manager label; every other role falls through to
                // the cancel-super-manager label.
                if (UserRoleType.getUserRole(item.role) == UserRoleType.MANAGER) {
                    holder.setText(R.id.item_manager_btn, "取消管理员")
                }else{
                    holder.setText(R.id.item_manager_btn, "取消超级管理员")
                }
                when {
                    (UserRoleType.getUserRole(RoomManager.roomInitData?.role) == UserRoleType.CREATOR) -> {
                        // A creator sees the button on every row. A super manager sees it only on
                        // MANAGER rows, and any other viewer, including one whose init data is
                        // null, never sees it. setGone with false means shown.
                        holder.setGone(R.id.item_manager_btn,false)
                    }
                    (UserRoleType.getUserRole(RoomManager.roomInitData?.role) == UserRoleType.SUPER_MANAGER) -> {
                        if (UserRoleType.getUserRole(item.role) == UserRoleType.MANAGER){
                            holder.setGone(R.id.item_manager_btn,false)
                        }else{
                            holder.setGone(R.id.item_manager_btn,true)
                        }
                    }
                    else ->{
                        holder.setGone(R.id.item_manager_btn,true)
                    }
                }
            }
            // Modes 1 and 2 only relabel the button and never change its visibility.
            1 -> {
                holder.setText(R.id.item_manager_btn, "移除")
            }
            2 -> {
                holder.setText(R.id.item_manager_btn, "取消禁言")
            }
        }
        // An empty avatar loads nothing and clears the image a recycled row held.
        if (!StringUtils.isEmpty(item.avatar)) {
            ImageLoadUtil.loadParamsImage(item.avatar, holder.getView(R.id.item_manager_riv), 56f)
        } else {
            holder.getView<ImageView>(R.id.item_manager_riv).setImageDrawable(null)
        }
        // The user number is appended to the literal prefix, so a userNo of 1024 shows as
        // "ID1024".
        holder.setText(R.id.item_manager_nike, item.nick)
                .setText(R.id.item_manager_id, "ID" + item.userNo)
        ImageLoadUtil.loadImageSex(holder.getView(R.id.item_manager_sex), item.gender)
    }
}
