/*
 * Fetches the room's emotions, passing the id as a string, then stores them in RoomManager; a
 * failed fetch leaves the old value.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.net.RoomRepository

suspend fun getEmotions(roomId: Long) {
    val emotions = RoomRepository.getEmotions(roomId.toString())
    RoomManager.roomEmotions = emotions
}
