/*
 * Binds user search results to item_user_list rows: the custom avatar view gets the picture,
 * headwear and room icon, text views get nickname and number, and a nested RecyclerView lists
 * level badges. Each bind builds a fresh IconAdapter from the user's non-empty level URLs, so the
 * badge row reflects only the current item.
 */
package com.selbetra.whisperparty.main.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.weight.ListAvatarView
import com.selbetra.whisperparty.main.bean.SearchUserBean
import com.selbetra.whisperparty.me.adapter.IconAdapter
import com.selbetra.whisperparty.me.adapter.IconConfigData

class SearchUserAdapter(data: List<SearchUserBean>) :
    BaseQuickAdapter<SearchUserBean, BaseViewHolder>(R.layout.item_user_list, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: SearchUserBean) {
        val itemAvatar = holder.getView<ListAvatarView>(R.id.item_user_list_user_avatar)
        // An empty avatar URL falls back to the bundled logo instead of loading a picture.
        if (StringUtils.isEmpty(item.avatar)) {
            itemAvatar.setAvatarResource(R.drawable.logo_def_white)
        } else {
            itemAvatar.setAvatar(item.avatar)
        }
        // 清空头饰与直播状态
        itemAvatar.setHeadWear(null, null)
        itemAvatar.setLiveShow(false)
        // Headwear is reapplied only when present, after the reset above, so a recycled row never
        // shows a previous user's decoration.
        item.headwear?.let { it ->
            itemAvatar.setHeadWear(it.pic, it.effect)
        }

        // The room icon is set only for users whose existsRoom is non-null, passing its room id,
        // permit flag and the user's gender.
        if (item.existsRoom != null) {
            item.existsRoom.let {
                itemAvatar.setLiveIcon(it.roomId, it.isPermitRoom, item.gender)
            }
        }

        holder.setText(R.id.item_user_list_user_name, item.nick)
            .setText(R.id.item_user_list_room_id, "ID ${item.userNo}")

        val userSex: ImageView = holder.getView(R.id.item_user_list_user_sex)
        ImageLoadUtil.loadImageSex(userSex, item.gender)

        // Badges are added in wealth, charm, experience order, each sized 26 by 14; a user with
        // only a charm URL gets a one-badge list.
        val levelList = mutableListOf<IconConfigData>()
        if (!StringUtils.isEmpty(item.level.wealth.url)) {
            levelList.add(
                IconConfigData(item.level.wealth.url, Pair(26F, 14F))
            )
        }
        if (!StringUtils.isEmpty(item.level.charm.url)) {
            levelList.add(
                IconConfigData(item.level.charm.url, Pair(26F, 14F))
                )
        }
        if (!StringUtils.isEmpty(item.level.exper.url)) {
            levelList.add(
                IconConfigData(item.level.exper.url, Pair(26F, 14F))
            )
        }
        val view =
            holder.getView<RecyclerView>(R.id.item_user_list_user_rv)
        val adapter = IconAdapter()
        adapter.setList(levelList)
        view.adapter = adapter

    }
}
