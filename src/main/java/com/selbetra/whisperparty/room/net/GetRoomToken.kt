/*
 * Passes roomId, taken here as a String, to RoomRepository.apiRoom.getRoomToken and returns its
 * String response.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

suspend fun getRoomToken(roomId: String): ResponseData<String> {
    return RoomRepository.apiRoom.getRoomToken(roomId)
}
