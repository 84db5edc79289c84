/*
 * Binds visit records: an avatar with either a live-room icon or headwear, the nickname, up to
 * three level icons, a relative visit time and a follow-status button. The type field picks the
 * wording of the time line. A value of 2 reads as someone visiting me; any other value, including
 * null, reads as me having viewed them.
 */
package com.selbetra.whisperparty.me.adapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.base.weight.ListAvatarView
import com.selbetra.whisperparty.me.bean.VisitorBean

class VisitorAdapter(data: MutableList<VisitorBean>) :
    BaseQuickAdapter<VisitorBean, BaseViewHolder>(R.layout.item_visitor, data) {

    /**
     * Set by the owner before binding; it defaults to 1.
     */
    var type: Int? = 1

    override fun convert(holder: BaseViewHolder, item: VisitorBean) {
        val avatarView = holder.getView<ListAvatarView>(R.id.item_avatar)
        avatarView.setAvatar(item.avatar)
        // Headwear and the live state are reset first, so a recycled view never keeps another
        // user's decorations.
        avatarView.setHeadWear(null, null)
        avatarView.setLiveShow(false)
        // When existsRoom is non-null, the live icon is set from its room id, its permit flag and
        // the user's gender. Only otherwise is headwear shown, and only if the item has one.
        item.existsRoom?.let {
            //是否在开播  在开播显示直播间标识
            avatarView.setLiveIcon(it.roomId, it.isPermitRoom, item.gender)
        } ?: let {
            item.headwear?.let {
                //没有开播  显示头饰
                avatarView.setHeadWear(it.pic, it.effect)
            }
        }
        holder.setText(R.id.item_nike, item.nick)
        // Wealth, charm and exper each add an icon only when their url is non-empty. The list
        // therefore holds 0 to 3 entries, all sized Pair(26f, 14f).
        val levelList = ArrayList<IconConfigData>()
        if (!StringUtils.isEmpty(item.level.wealth.url)) {
            levelList.add(IconConfigData(item.level.wealth.url, Pair(26f, 14f)))
        }
        if (!StringUtils.isEmpty(item.level.charm.url)) {
            levelList.add(IconConfigData(item.level.charm.url, Pair(26f, 14f)))
        }
        if (!StringUtils.isEmpty(item.level.exper.url)) {
            levelList.add(IconConfigData(item.level.exper.url, Pair(26f, 14f)))
        }
        val view = holder.getView<RecyclerView>(R.id.item_rv_level)
        // A new IconAdapter is built on every bind and replaces the nested list's adapter.
        val iconAdapter = IconAdapter()
        iconAdapter.setNewInstance(levelList)
        view.adapter = iconAdapter
        if (type != 2) {
            holder.setText(
                R.id.item_time,
                "${TimeUtil.getTimeShowNoDay(item.visitedTime, false)}看过TA"
            )
        } else {
            holder.setText(
                R.id.item_time,
                "${TimeUtil.getTimeShowNoDay(item.visitedTime, false)}来看过我"
            )
        }
        // Relations 0 and 3 get white text on a dark blue or pink background as calls to act.
        // Relations 1 and 2 get grey text on a grey background.
        when (item.relation) {
            0 -> { //未关注
                holder.setText(R.id.item_focus, "关注")
                    .setTextColorRes(R.id.item_focus, R.color.white)
                    .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_dark_blue_12)
            }
            1 -> { //已关注
                holder.setText(R.id.item_focus, "已关注")
                    .setTextColorRes(R.id.item_focus, R.color.c_8d8d8d)
                    .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_grey_12)
            }
            2 -> { //互相关注
                holder.setText(R.id.item_focus, "互相关注")
                    .setTextColorRes(R.id.item_focus, R.color.c_8d8d8d)
                    .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_grey_12)
            }
            3 -> { //粉丝
                holder.setText(R.id.item_focus, "回粉")
                    .setTextColorRes(R.id.item_focus, R.color.white)
                    .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_pink_12)
            }
        }
    }
}
