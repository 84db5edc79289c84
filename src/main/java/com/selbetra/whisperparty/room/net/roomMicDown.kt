/*
 * Returns a deferred suspend call that takes targetUid down from the given mic position in a room.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

fun roomMicDown(targetUid: Long, roomId: Long, position: Int): suspend () -> ResponseData<String> = { RoomRepository.apiRoom.roomMicDown(targetUid, roomId, position) }
