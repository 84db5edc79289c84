/*
 * Forwards a mic-up request to RoomRepository; any exception it throws reaches the caller.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.net.RoomRepository

internal suspend fun roomMicUpBlock(targetUid: Long, roomId: Long, position: Int) {
    RoomRepository.roomMicUp(targetUid,roomId, position)
}
