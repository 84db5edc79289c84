/*
 * Fills the item_room_wealth row layout with charm-rank entries. Rank styling comes from the row's
 * layoutPosition, not from the item. The first three rows get a medal, a background image and a
 * coloured avatar ring, and later rows show a plain number. Each row then shows the nick, avatar
 * and gender icon. Real entries also get the score and a nested RoomLevelAdapter with up to two
 * level icons, while entries with the placeholder nick hide them.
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
import com.selbetra.whisperparty.room.bean.RoomCharmRank
import com.selbetra.whisperparty.room.bean.RoomOnlineIconBean
import com.google.android.material.imageview.ShapeableImageView

class RoomCharmAdapter(data: MutableList<RoomCharmRank>):BaseQuickAdapter<RoomCharmRank,BaseViewHolder>(R.layout.item_room_wealth,data) {

    override fun convert(holder: BaseViewHolder, item: RoomCharmRank) {
        val avatarView = holder.getView<ListAvatarView>(R.id.item_room_wealth_riv)
        val circleView = holder.getView<ShapeableImageView>(R.id.item_room_wealth_circle)
        // Every branch sets the visibility of the medal, the number, the background and the ring,
        // so a recycled holder never keeps the previous row's style. For example, position 0 gets
        // the gold medal and ring, and position 5 shows the text "6".
        when (holder.layoutPosition) {
            0 -> {
                holder.setGone(R.id.item_room_wealth_num_iv, false)
                    .setGone(R.id.item_room_wealth_num_tv, true)
                    .setGone(R.id.item_room_wealth_bg, false)
                    .setImageResource(R.id.item_room_wealth_bg, R.drawable.bg_room_first)
                    .setImageResource(R.id.item_room_wealth_num_iv, R.drawable.icon_room_list_first)
                    .setGone(R.id.item_room_wealth_circle, false)
                // Each medal rank gets its own ring colour. The stroke width is 2dp converted to
                // pixels, so the ring looks the same across screen densities.
                circleView.strokeColor = ContextCompat.getColorStateList(context, R.color.c_ffe47a)
                circleView.strokeWidth = SizeUtils.dp2px(2f).toFloat()
            }

            1 -> {
                holder.setGone(R.id.item_room_wealth_num_iv, false)
                    .setGone(R.id.item_room_wealth_num_tv, true)
                    .setGone(R.id.item_room_wealth_bg, false)
                    .setImageResource(R.id.item_room_wealth_bg, R.drawable.bg_room_second)
                    .setImageResource(
                        R.id.item_room_wealth_num_iv,
                        R.drawable.icon_room_list_second
                    )
                    .setGone(R.id.item_room_wealth_circle, false)
                circleView.strokeColor = ContextCompat.getColorStateList(context, R.color.c_e0e0e0)
                circleView.strokeWidth = SizeUtils.dp2px(2f).toFloat()
            }

            2 -> {
                holder.setGone(R.id.item_room_wealth_num_iv, false)
                    .setGone(R.id.item_room_wealth_num_tv, true)
                    .setGone(R.id.item_room_wealth_bg, false)
                    .setImageResource(R.id.item_room_wealth_bg, R.drawable.bg_room_third)
                    .setImageResource(R.id.item_room_wealth_num_iv, R.drawable.icon_room_list_third)
                    .setGone(R.id.item_room_wealth_circle, false)
                circleView.strokeColor = ContextCompat.getColorStateList(context, R.color.c_e59257)
                circleView.strokeWidth = SizeUtils.dp2px(2f).toFloat()
            }

            else -> {
                // From the fourth row on, the rank is layoutPosition + 1 as text. The medal,
                // background and ring are hidden.
                holder.setGone(R.id.item_room_wealth_num_iv, true)
                    .setGone(R.id.item_room_wealth_num_tv, false)
                    .setText(R.id.item_room_wealth_num_tv, (holder.layoutPosition + 1).toString())
                    .setGone(R.id.item_room_wealth_bg, true)
                    .setGone(R.id.item_room_wealth_circle, true)
            }
        }
        holder.setText(R.id.item_room_wealth_nike,item.nick)
        // An empty or null avatar shows the waiting placeholder drawable. The let only unwraps the
        // nullable field for setAvatar.
        if (StringUtils.isEmpty(item.avatar)){
            avatarView.setAvatarResource(R.drawable.icon_room_place_wait)
        }else{
            item.avatar?.let {
                avatarView.setAvatar(it)
            }
        }
        // The sex icon is cleared first, so a row with null gender does not keep the icon from the
        // entry previously bound to this holder.
        holder.setImageDrawable(R.id.item_room_wealth_sex, null)
        item.gender?.let { ImageLoadUtil.loadImageSex(holder.getView(R.id.item_room_wealth_sex), it) }
        // An entry with the placeholder nick hides the level row and clears the score text. Real
        // entries show the "魅力值" label with rankScore.
        if (item.nick == "虚位以待"){
            holder.setGone(R.id.item_room_wealth_rv,true)
                .setText(R.id.item_room_wealth_end_top, "")
                .setText(R.id.item_room_wealth_end_bottom, "")
        }else{
            holder.setGone(R.id.item_room_wealth_rv,false)
                .setText(R.id.item_room_wealth_end_top, "魅力值")
                .setText(R.id.item_room_wealth_end_bottom, "${item.rankScore}")
            // The level list is built in order: wealth icon first, then charm icon, each added
            // only if its url is non-empty. The list therefore holds zero, one or two icons, and a
            // fresh RoomLevelAdapter is set on every bind.
            val levelList = ArrayList<RoomOnlineIconBean>()
            if(!StringUtils.isEmpty(item.level?.wealth?.url)){
                levelList.add(RoomOnlineIconBean(0, item.level?.wealth?.url.toString(), 0L))
            }
            if(!StringUtils.isEmpty(item.level?.charm?.url)){
                levelList.add(RoomOnlineIconBean(0, item.level?.charm?.url.toString(), 0L))
            }
            holder.getView<RecyclerView>(R.id.item_room_wealth_rv).adapter = RoomLevelAdapter(levelList)
        }
    }
}
