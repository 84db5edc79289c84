/*
 * Binds room summary rows into layout_simple_room and groups them by day. A row shows its date
 * header only when it is the first row, or when its calendar day differs from the row above it,
 * which is read from the adapter's own data list. The rest of the row shows the title, owner nick,
 * room number, heat count, avatar and a live marker.
 */
package com.selbetra.whisperparty.me.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.me.bean.SimpleRoomInfo

class SimpleRoomAdapter : BaseQuickAdapter<SimpleRoomInfo, BaseViewHolder>(R.layout.layout_simple_room) {

    override fun convert(holder: BaseViewHolder, item: SimpleRoomInfo) {
        // A zero visitedTime means the row carries no visit time, so this whole block is skipped.
        if (item.visitedTime != 0L) {
            if (holder.layoutPosition == 0) {
                //第一个直接展示时间
                holder.setText(R.id.item_date, TimeUtil.getTimeShowString(item.visitedTime))
                holder.setGone(R.id.item_date, false)
            } else {
                //其他参照前一条目判断是否显示时间
                val visited = data[holder.layoutPosition - 1].visitedTime
                // Days are compared as yyyy-MM-dd strings, not by elapsed time, so 23:59 on one
                // day and 00:01 on the next differ and both rows get a header.
                val visitedTime = TimeUtils.millis2String(visited, "yyyy-MM-dd")
                val itemTime = TimeUtils.millis2String(item.visitedTime, "yyyy-MM-dd")
                if (visitedTime == itemTime) {
                    holder.setGone(R.id.item_date, true)
                } else {
                    holder.setText(R.id.item_date, TimeUtil.getTimeShowString(item.visitedTime))
                    holder.setGone(R.id.item_date, false)
                }
            }
        }
        // This block groups by favoriteTime in the same way. When both times are non-zero, this
        // block runs last and its visibility decision is the one that stays.
        if (item.favoriteTime != 0L) {
            if (holder.layoutPosition == 0) {
                //第一个直接展示时间
                holder.setText(R.id.item_date, TimeUtil.getTimeShowString(item.favoriteTime))
                holder.setGone(R.id.item_date, false)
            } else {
                //其他参照前一条目判断是否显示时间
                val favoriteTime = data[holder.layoutPosition - 1].favoriteTime
                val visitedTime = TimeUtils.millis2String(favoriteTime, "yyyy-MM-dd")
                val itemTime = TimeUtils.millis2String(item.favoriteTime, "yyyy-MM-dd")
                if (visitedTime == itemTime) {
                    holder.setGone(R.id.item_date, true)
                } else {
                    holder.setText(R.id.item_date, TimeUtil.getTimeShowString(item.favoriteTime))
                    holder.setGone(R.id.item_date, false)
                }
            }
        }
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_owner_nick, "房主: ${item.nick}")
        holder.setText(R.id.tv_room_no, "ID${item.userNo}")
        holder.setText(R.id.tv_room_hot, "${item.heatNum}")
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        // An empty avatar URL uses the bundled default logo instead of loading a remote image.
        if (StringUtils.isEmpty(item.avatar)) {
            ivAvatar.setImageResource(R.drawable.logo_def_white);
        } else {
            ImageLoadUtil.loadParamsImage(item.avatar, ivAvatar, 64f)
        }
        // Visibility of iv_live is set in both branches, so a recycled row never keeps the
        // previous item's live marker.
        if (item.valid) {
            holder.setGone(R.id.iv_live, false)
        } else {
            holder.setGone(R.id.iv_live, true)
        }
    }
}
