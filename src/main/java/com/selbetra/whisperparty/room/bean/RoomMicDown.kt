/*
 * Takes a user off a mic position via the room repository.
 */
package com.selbetra.whisperparty.room.bean

import com.selbetra.whisperparty.room.net.RoomRepository
import com.selbetra.whisperparty.room.vm.RoomVM

suspend fun RoomVM.roomMicDown(
    targetUid: Long,
    roomId: Long,
    position: Int
) {
    // Errors propagate to the caller.
    RoomRepository.roomMicDown(targetUid, roomId, position)
}
