/*
 * Fetches the room token and passes it to block; block is not called if the fetch throws.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.net.RoomRepository

suspend fun getRoomToken(roomId: String, block: (it: String) -> Unit) {
    val token = RoomRepository.getRoomToken(roomId)
    block(token)
}
