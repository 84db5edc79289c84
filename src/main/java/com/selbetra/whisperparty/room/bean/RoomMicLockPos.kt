/*
 * Sends a position lock state for a room mic through the room repository, without updating local
 * state.
 */
package com.selbetra.whisperparty.room.bean

import com.selbetra.whisperparty.room.net.RoomRepository
import com.selbetra.whisperparty.room.vm.RoomVM

suspend fun RoomVM.roomMicLockPos(
    roomId: Long,
    position: Int,
    state: Int
) {
    RoomRepository.roomMicLockPos(roomId, position, state)
}
