/*
 * Answers the check of whether a user is still in the room: an absent user gets a toast, a present
 * one gets a confirm popup whose confirm button kicks them through the fragment, using the
 * fragment's current roomId.
 */
package com.selbetra.whisperparty.room.fragment

import com.selbetra.whisperparty.R
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup

/**
 * 踢出房间：确认用户在房间后弹窗确认
 */
internal class KickCallback(
    private val fragment: BaseRoomFragment<*>,
    private val nick: String?,
    private val uid: Long
) : (Boolean) -> Unit {
    override fun invoke(exist: Boolean) {
        if (!exist) {
            Toaster.show("该用户当前不在房间哦~")
            return
        }
        // The false argument keeps the cancel button shown; cancel does nothing.
        XPopup.Builder(fragment.requireContext())
            .asConfirm(
                "确定要将${nick}踢出房间？",
                "被踢出后30分钟内无法再次进入房间",
                "取消",
                "确定",
                { fragment.kickRoom(uid, fragment.roomId, nick) },
                {},
                false,
                R.layout.pop_title_content
            ).show()
    }
}
