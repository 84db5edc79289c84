/*
 * Binds online room members: avatar with headwear, nickname, gender, level and medal badges, a
 * noble card image, and optional power and mic labels. Badge and card data come from a JSON string
 * stored under "userRoomMember" in the member's extension, parsed with Gson into RoomMemberGet.
 * Each row first clears whatever a recycled row showed, then fills in only what the parsed data
 * provides. Taps on the row or on any badge go to the adapter's item click listener.
 */
package com.selbetra.whisperparty.room.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.weight.ListAvatarView
import com.selbetra.whisperparty.room.bean.RoomMemberGet
import com.selbetra.whisperparty.room.bean.RoomOnlineBean
import com.selbetra.whisperparty.room.bean.RoomOnlineIconBean
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope

class RoomOnlineAdapter(data: MutableList<RoomOnlineBean>) : BaseQuickAdapter<RoomOnlineBean, BaseViewHolder>(R.layout.item_room_online, data) {

    var scope: CoroutineScope? = null
    override fun convert(holder: BaseViewHolder, item: RoomOnlineBean) {
        val listAvatarView = holder.getView<ListAvatarView>(R.id.room_online_avatar)
        if (StringUtils.isEmpty(item.member.avatar)) {
            // An empty avatar URL falls back to the bundled default image.
            listAvatarView.setAvatarResource(R.drawable.logo_def_black)
        } else {
            listAvatarView.setAvatar(item.member.avatar)
        }
        holder.setText(R.id.room_online_nike, item.member.nick)
        // These resets clear headwear, gender, badges and the noble image left from a recycled
        // row, so a member without extension data shows none of them.
        listAvatarView.setHeadWear(null, null)
        holder.setImageDrawable(R.id.room_online_sex, null)
        holder.getView<RecyclerView>(R.id.room_online_rv).adapter = null
        holder.setGone(R.id.room_online_noble, true)
        if (item.member.extension != null) {
            try {
                // If the key is absent, the value becomes the string "null", which Gson parses to
                // null, so the block below is skipped.
                val memberGet = Gson().fromJson(item.member.extension?.get("userRoomMember").toString(), RoomMemberGet::class.java)
                if (memberGet != null) {
                    listAvatarView.setHeadWear(memberGet.headwear?.pic, memberGet.headwear?.effect)
                    ImageLoadUtil.loadImageSex(holder.getView(R.id.room_online_sex), memberGet.gender)

                    // A fresh RoomLevelAdapter is built on every bind, so badges never carry over
                    // between rows.
                    val roomIconAdapter = RoomLevelAdapter(mutableListOf())
                    // A tap on a badge is forwarded as a tap on the whole row, passing the root
                    // view and the row's current position.
                    roomIconAdapter.setOnItemClickListener { _, _, _ ->
                        setOnItemClick(holder.getView(R.id.room_online_root), holder.layoutPosition)
                    }
                    holder.getView<RecyclerView>(R.id.room_online_rv).adapter = roomIconAdapter
                    // Badges are added in a fixed order: wealth, then charm, both as type 0, then
                    // each medal's small icon as type 2. Empty level URLs are skipped.
                    if (!StringUtils.isEmpty(memberGet.level.wealth.url)) {
                        roomIconAdapter.addData(RoomOnlineIconBean(0, memberGet.level.wealth.url, 0L))
                    }
                    if (!StringUtils.isEmpty(memberGet.level.charm.url)) {
                        roomIconAdapter.addData(RoomOnlineIconBean(0, memberGet.level.charm.url, 0L))
                    }
                    memberGet.medalList?.forEach {
                        roomIconAdapter.addData(RoomOnlineIconBean(2, it.smallIcon, 0L))
                    }
                    holder.setGone(R.id.room_online_noble, true)
                    val card = memberGet.guestCard
                    // The noble view appears only when the card's icon is non-empty, yet the image
                    // loaded is smallImg, at 34x15 dp.
                    if (!StringUtils.isEmpty(card.icon)) {
                        holder.setGone(R.id.room_online_noble, false)
                        ImageLoadUtil.loadParamsNoImage(card.smallImg, holder.getView<ImageView>(R.id.room_online_noble), 34f, 15f)
                    }
                }
            } catch (e: Exception) {
                // Any parse or binding failure is printed and swallowed, so the row keeps what was
                // set before the failure, and the power, mic and click setup below still run.
                e.printStackTrace()
            }
        }
        // The power and mic labels are shown only when their text is non-empty. For example, a
        // micNum of "3" shows "3", while an empty one hides the label.
        if (StringUtils.isEmpty(item.power)) {
            holder.setGone(R.id.room_online_power, true)
        } else {
            holder.setText(R.id.room_online_power, item.power).setGone(R.id.room_online_power, false)
        }
        if (StringUtils.isEmpty(item.micNum)) {
            holder.setGone(R.id.room_online_mic, true)
        } else {
            holder.setText(R.id.room_online_mic, item.micNum).setGone(R.id.room_online_mic, false)
        }
        // The root click goes through clickWithTrigger, then uses the holder's current position,
        // so it stays right after rows move.
        holder.getView<View>(R.id.room_online_root).clickWithTrigger {
            setOnItemClick(it, holder.layoutPosition)
        }
    }

}
