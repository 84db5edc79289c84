package com.selbetra.whisperparty.room.bean

import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.net.RoomRepository

suspend fun RoomVM.roomMemberGet(
    roomId: Long,
    targetUid: Long,
    block: (Boolean) -> Unit
) {
    RoomRepository.roomMemberGet(roomId, targetUid).let {
        RoomManager.setUserRoomMember(it)
    }
    // Reached only if the fetch and the store both return without throwing.
    block.invoke(true)
}
