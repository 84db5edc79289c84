/*
 * Moves a user to a mic position via the room repository.
 */
package com.selbetra.whisperparty.room.bean

import com.selbetra.whisperparty.room.net.RoomRepository
import com.selbetra.whisperparty.room.vm.RoomVM

suspend fun RoomVM.roomMicChange(
    targetUid: Long,
    roomId: Long,
    position: Int
) {
    // Errors propagate to the caller; no state is updated here.
    RoomRepository.roomMicChange(targetUid, roomId, position)
}
