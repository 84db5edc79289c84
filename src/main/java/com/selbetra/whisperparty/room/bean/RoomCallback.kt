/*
 * Reports a room callback through the room repository.
 */
package com.selbetra.whisperparty.room.bean

import com.selbetra.whisperparty.room.net.RoomRepository
import com.selbetra.whisperparty.room.vm.RoomVM

suspend fun RoomVM.roomCallback(
    roomId: Long,
    source: Int,
    refValue: Int
) {
    RoomRepository.roomCallback(roomId, source, refValue)
    // Set only when the repository call returned without throwing.
    roomCallback.value = true
}
