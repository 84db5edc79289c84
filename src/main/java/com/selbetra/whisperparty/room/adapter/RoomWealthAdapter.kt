/*
 * Draws one row of a room wealth ranking, styling it by its position in the list. The first three
 * rows get their own background, medal image and coloured avatar ring, while later rows show a
 * 1-based rank number instead. Because rows are recycled, every branch sets the visibility of each
 * rank view again, and the gender icon is cleared before it is reloaded. A row with the
 * placeholder nick hides the level icons; any other row shows the score and a nested
 * RoomLevelAdapter built from the wealth and charm level URLs.
 */
package com.selbetra.whisperparty.room.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.weight.ListAvatarView
import com.selbetra.whisperparty.room.bean.RoomOnlineIconBean
import com.selbetra.whisperparty.room.bean.RoomWealthRank
import com.google.android.material.imageview.ShapeableImageView

class RoomWealthAdapter(data: MutableList<RoomWealthRank>) :
    BaseQuickAdapter<RoomWealthRank, BaseViewHolder>(R.layout.item_room_wealth, data) {

    override fun convert(holder: BaseViewHolder, item: RoomWealthRank) {
        val listAvatarView = holder.getView<ListAvatarView>(R.id.item_room_wealth_riv)
        val viewCircle = holder.getView<ShapeableImageView>(R.id.item_room_wealth_circle)
        // The rank comes from layoutPosition rather than from a field of the item, so the list
        // order defines the medals.
        when (holder.layoutPosition) {
            0 -> {
                holder.setGone(R.id.item_room_wealth_num_iv, false)
                    .setGone(R.id.item_room_wealth_num_tv, true)
                    .setGone(R.id.item_room_wealth_bg, false)
                    .setImageResource(R.id.item_room_wealth_bg, R.drawable.bg_room_first)
                    .setImageResource(R.id.item_room_wealth_num_iv, R.drawable.icon_room_list_first)
                    .setGone(R.id.item_room_wealth_circle, false)
                // The ring colour tells the top three apart: c_ffe47a for first, c_e0e0e0 for
                // second and c_e59257 for third.
                viewCircle.strokeColor = ContextCompat.getColorStateList(context, R.color.c_ffe47a)
                // The two-dp stroke width is converted to pixels, so on a density of 3 it becomes
                // 6 px.
                viewCircle.strokeWidth = SizeUtils.dp2px(2f).toFloat()
            }
            1 -> {
                holder.setGone(R.id.item_room_wealth_num_iv, false)
                    .setGone(R.id.item_room_wealth_num_tv, true)
                    .setGone(R.id.item_room_wealth_bg, false)
                    .setImageResource(R.id.item_room_wealth_bg, R.drawable.bg_room_second)
                    .setImageResource(R.id.item_room_wealth_num_iv, R.drawable.icon_room_list_second)
                    .setGone(R.id.item_room_wealth_circle, false)
                viewCircle.strokeColor = ContextCompat.getColorStateList(context, R.color.c_e0e0e0)
                viewCircle.strokeWidth = SizeUtils.dp2px(2f).toFloat()
            }
            2 -> {
                holder.setGone(R.id.item_room_wealth_num_iv, false)
                    .setGone(R.id.item_room_wealth_num_tv, true)
                    .setGone(R.id.item_room_wealth_bg, false)
                    .setImageResource(R.id.item_room_wealth_bg, R.drawable.bg_room_third)
                    .setImageResource(R.id.item_room_wealth_num_iv, R.drawable.icon_room_list_third)
                    .setGone(R.id.item_room_wealth_circle, false)
                viewCircle.strokeColor = ContextCompat.getColorStateList(context, R.color.c_e59257)
                viewCircle.strokeWidth = SizeUtils.dp2px(2f).toFloat()
            }
            else -> {
                // Rows below the top three hide the medal, background and ring. Position 3 shows
                // the text "4", position 9 shows "10".
                holder.setGone(R.id.item_room_wealth_num_iv, true)
                    .setGone(R.id.item_room_wealth_num_tv, false)
                    .setText(R.id.item_room_wealth_num_tv, (holder.layoutPosition + 1).toString())
                    .setGone(R.id.item_room_wealth_bg, true)
                    .setGone(R.id.item_room_wealth_circle, true)
            }
        }
        holder.setText(R.id.item_room_wealth_nike, item.nick)
        // StringUtils.isEmpty is true for both null and "", so a missing avatar falls back to the
        // waiting drawable.
        if (StringUtils.isEmpty(item.avatar)) {
            listAvatarView.setAvatarResource(R.drawable.icon_room_place_wait)
        } else {
            item.avatar?.let { listAvatarView.setAvatar(it) }
        }
        // Cleared first so that, when gender is null, a recycled row does not keep the previous
        // user's icon.
        holder.setImageDrawable(R.id.item_room_wealth_sex, null)
        item.gender?.let {
            ImageLoadUtil.loadImageSex(
                holder.getView(R.id.item_room_wealth_sex),
                it
            )
        }

        // A row whose nick equals this literal is a placeholder. It hides the icon list, clears
        // the score text and sets no level icons.
        if (item.nick == "虚位以待") {
            holder.setGone(R.id.item_room_wealth_rv, true)
                .setText(R.id.item_room_wealth_end_top, "")
                .setText(R.id.item_room_wealth_end_bottom, "")
        } else {
            // Real rows show the fixed label above the score and the rankScore value below it.
            holder.setGone(R.id.item_room_wealth_rv, false)
                .setText(R.id.item_room_wealth_end_top, "财富值")
                .setText(R.id.item_room_wealth_end_bottom, item.rankScore.toString())
            // The wealth URL is added first and the charm URL second, each only when non-empty.
            // This gives zero, one or two icons in that order.
            val list = mutableListOf<RoomOnlineIconBean>()
            if (!StringUtils.isEmpty(item.level?.wealth?.url)) list.add(
                RoomOnlineIconBean(
                    0,
                    item.level?.wealth?.url.toString(),
                    0L
                )
            )
            if (!StringUtils.isEmpty(item.level?.charm?.url)) list.add(
                RoomOnlineIconBean(
                    0,
                    item.level?.charm?.url.toString(),
                    0L
                )
            )
            // A new RoomLevelAdapter is set on every bind, replacing whatever the recycled row
            // held before.
            holder.getView<RecyclerView>(R.id.item_room_wealth_rv).adapter =
                RoomLevelAdapter(list)
        }

    }
}
