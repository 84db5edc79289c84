/*
 * Returns a deferred suspend call that sends the given state for a room's mic position, yielding a
 * String response.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

fun roomMicLock(roomId: Long, position: Int, state: Int): suspend () -> ResponseData<String> = { RoomRepository.apiRoom.roomMicLock(roomId, position, state) }
