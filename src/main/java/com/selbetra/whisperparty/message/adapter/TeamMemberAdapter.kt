/*
 * Binds one team member row with the avatar, the nickname, an "ID："-prefixed user number and a
 * nested list of level badges. The badge list holds the wealth icon, then the charm icon, each
 * added only when its url is non-null and non-empty. A fresh RoomLevelAdapter is attached to the
 * nested RecyclerView on every bind.
 */
package com.selbetra.whisperparty.message.adapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.message.bean.TeamMemberBean
import com.selbetra.whisperparty.room.adapter.RoomLevelAdapter
import com.selbetra.whisperparty.room.bean.RoomOnlineIconBean

class TeamMemberAdapter(data: MutableList<TeamMemberBean>) :
    BaseQuickAdapter<TeamMemberBean, BaseViewHolder>(R.layout.item_team_member, data) {
    override fun convert(holder: BaseViewHolder, item: TeamMemberBean) {
        ImageLoadUtil.loadParamsImage(
            item.avatar.toString(),
            holder.getView(R.id.item_team_icon), 44f
        )
        holder.setText(R.id.item_team_name, item.nick)
            .setText(R.id.item_team_number, "ID：" + item.userNo)

        // With only a charm url the list has one entry; with neither it is empty and the nested
        // list shows nothing.
        val levelList = arrayListOf<RoomOnlineIconBean>()
        val wealthUrl = item.userLevelInfo?.wealth?.url
        if (!StringUtils.isEmpty(wealthUrl)) {
            levelList.add(RoomOnlineIconBean(0, wealthUrl.toString(), 0L))
        }
        val charmUrl = item.userLevelInfo?.charm?.url
        if (!StringUtils.isEmpty(charmUrl)) {
            levelList.add(RoomOnlineIconBean(0, charmUrl.toString(), 0L))
        }
        holder.getView<RecyclerView>(R.id.item_team_level).adapter = RoomLevelAdapter(levelList)
    }


}
