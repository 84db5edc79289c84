/*
 * Returns a deferred suspend call that moves targetUid to the given mic position in a room.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

fun roomMicChange(targetUid: Long, roomId: Long, position: Int): suspend () -> ResponseData<String> = { RoomRepository.apiRoom.roomMicChange(targetUid, roomId, position) }
