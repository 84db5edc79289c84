/*
 * Joins the room the chat partner is in on click, unless the room data already held has the same
 * room id.
 */
package com.selbetra.whisperparty.message.activity

import android.view.View
import com.selbetra.whisperparty.message.bean.ChatExistsRoom
import com.selbetra.whisperparty.message.bean.MessageUserBean
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.hjq.toast.Toaster

/**
 * Enter a room that the user is currently inside
 */
internal class RoomEntryClickListener(private val room: ChatExistsRoom, private val activity: P2PChatActivity, private val bean: MessageUserBean) : (View) -> Unit {
    override fun invoke(p1: View) {
        val id = room.roomId
        // When roomInitData is null, or its id differs, entry goes ahead.
        RoomManager.roomInitData?.let {
            if (it.roomId == id) {
                Toaster.show("已进入该房间")
                // let is inline, so this return leaves invoke and no second entry into the same
                // room starts.
                return
            }
        }
        // Entry uses the FOLLOW type and -1, and passes the partner's uid as a string and their
        // nick.
        RoomModuleProvider.entryRoom(activity, id, EntryRoomType.FOLLOW.type, -1, bean.uid.toString(), bean.nick)
    }
}
