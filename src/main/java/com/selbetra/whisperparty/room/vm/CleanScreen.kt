/*
 * Suspends until the repository's screen-clearing call for this room returns.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.net.RoomRepository

suspend fun cleanScreen(roomId: Long) {
    RoomRepository.cleanScreen(roomId)
}
