/*
 * Binds one recent-chat session per row. On each bind it fetches the session's current recent
 * contact, falls back to the stored one, and writes the result back into the bean. It then fills
 * the avatar, name, online dot, last-message summary, time, unread badge and swipe-menu labels
 * from that contact and the bean's server data. Team sessions first show a placeholder name, and
 * an asynchronous team lookup replaces it later.
 */
package com.selbetra.whisperparty.message.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.weight.ListAvatarView
import com.selbetra.whisperparty.base.weight.SlideLayout
import com.selbetra.whisperparty.base.weight.emote.MessageUtil
import com.selbetra.whisperparty.message.bean.SessionBean
import com.selbetra.whisperparty.message.im.LOCAL_MUTE
import com.selbetra.whisperparty.message.im.NimUserHelper
import com.selbetra.whisperparty.message.im.SessionHelper
import com.selbetra.whisperparty.message.im.TeamHelper
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * 会话列表：头像、昵称、最后一条消息、时间、未读数、免打扰和置顶
 */
class SessionAdapter(data: MutableList<SessionBean>) :
    BaseQuickAdapter<SessionBean, BaseViewHolder>(R.layout.item_session, data) {

    /**
     * 在房间的消息弹窗中展示
     */
    var isRoom = false

    override fun convert(holder: BaseViewHolder, item: SessionBean) {
        // 条目可能换绑了别的会话，收起上一个会话滑出的菜单
        holder.getView<SlideLayout>(R.id.item_session_root).close()
        // 每次绑定取会话的当前状态（未读数、最后一条消息）
        val recent = SessionHelper.queryRecentContact(item.id, item.sessionType) ?: item.recentContact
        // Stores the fresh contact on the bean, so later readers of item.recentContact see the
        // same state this row shows.
        item.recentContact = recent
        val user = item.serverData
        val avatar = holder.getView<ListAvatarView>(R.id.session_avatar)
        avatar.setAvatar(user?.avatar)
        if (item.sessionType == SessionTypeEnum.Team) {
            holder.setText(R.id.session_name, "群聊")
            // The callback may arrive after the holder has been rebound, so the position and item
            // check stops a late answer from overwriting another session's row.
            TeamHelper.searchTeam(item.id) { team ->
                if (team != null && holder.bindingAdapterPosition >= 0 && getItem(holder.bindingAdapterPosition) == item) {
                    holder.setText(R.id.session_name, team.name)
                    avatar.setAvatar(team.icon)
                }
            }
        } else {
            // The name falls back from the server nick to the IM user name and then to the raw
            // session id, so null data still yields a name.
            holder.setText(R.id.session_name, user?.nick ?: NimUserHelper.getUserInfo(item.id)?.name ?: item.id)
        }
        ImageLoadUtil.loadImageSex(holder.getView<ImageView>(R.id.session_sex), user?.gender)
        // The online dot shows only when isOnline is exactly true; a null user or a null flag
        // hides it.
        holder.setGone(R.id.session_online, user?.isOnline != true)
        MessageUtil.identifyFaceExpression(context, holder.getView<View>(R.id.session_msg), lastMessage(recent), 0)
        // A missing contact or a zero time gives an empty label, so the !! is reached only when
        // the time is positive.
        holder.setText(R.id.session_time, if ((recent?.time ?: 0L) > 0L) TimeUtils.getFriendlyTimeSpanByNow(recent!!.time) else "")
        val unread = recent?.unreadCount ?: 0
        // Zero or a negative count hides the badge. The text is capped, so 150 shows "99+" and 7
        // shows "7".
        holder.setGone(R.id.session_unread, unread <= 0)
            .setText(R.id.session_unread, if (unread > 99) "99+" else unread.toString())
        // Mute state comes from the contact's tag matching LOCAL_MUTE. The swipe-menu labels then
        // offer the opposite action, and the same holds for stick-top.
        val muted = recent?.tag == LOCAL_MUTE
        holder.setGone(R.id.session_mute, !muted)
            .setText(R.id.chat_disturb, if (muted) "开启提醒" else "免打扰")
            .setText(R.id.chat_topping, if (SessionHelper.isStickTopSession(item.id, item.sessionType)) "取消置顶" else "置顶")
    }

    /**
     * 最后一条消息的摘要
     */
    private fun lastMessage(recent: RecentContact?): String {
        recent ?: return ""
        // Only text and tip messages show their own content. The other listed types get a
        // bracketed label, and unlisted types show nothing.
        return when (recent.msgType) {
            MsgTypeEnum.text, MsgTypeEnum.tip -> recent.content ?: ""
            MsgTypeEnum.image -> "[图片]"
            MsgTypeEnum.audio -> "[语音]"
            MsgTypeEnum.video -> "[视频]"
            MsgTypeEnum.custom -> "[消息]"
            MsgTypeEnum.notification -> "[通知]"
            else -> ""
        }
    }
}
