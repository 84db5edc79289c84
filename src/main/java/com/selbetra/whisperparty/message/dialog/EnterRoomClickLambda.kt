/*
 * Click handler that enters a given room, passing the follow entry type, -1, and the other user's
 * uid and nickname to RoomModuleProvider.entryRoom.
 */
package com.selbetra.whisperparty.message.dialog

import android.view.View

import com.selbetra.whisperparty.message.bean.ChatExistsRoom
import com.selbetra.whisperparty.message.bean.MessageUserBean
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.hjq.toast.Toaster

class EnterRoomClickLambda(
    private val room: ChatExistsRoom,
    private val owner: RoomP2PChatDialog,
    private val bean: MessageUserBean
) : (View) -> Unit {

    override fun invoke(view: View) {
        room.roomId.let { roomId ->
            val curSceneRoom = RoomManager.roomInitData
            // If the current room data already has this roomId, a toast is shown and the handler
            // returns instead of re-entering the room. A null roomInitData lets entry proceed.
            if (curSceneRoom != null && curSceneRoom.roomId == roomId) {
                Toaster.show("已进入该房间")
                return
            }
            owner.apply {
                RoomModuleProvider.entryRoom(
                    requireContext(), roomId,
                    EntryRoomType.FOLLOW.type, -1,
                    bean.uid.toString(), bean.nick
                )
            }
        }
    }
}
