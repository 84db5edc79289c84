/*
 * Sets the lock state of a room mic position via the room repository; errors propagate.
 */
package com.selbetra.whisperparty.room.bean

import com.selbetra.whisperparty.room.net.RoomRepository
import com.selbetra.whisperparty.room.vm.RoomVM

suspend fun RoomVM.roomMicLock(
    roomId: Long,
    position: Int,
    state: Int
) {
    RoomRepository.roomMicLock(roomId, position, state)
}
