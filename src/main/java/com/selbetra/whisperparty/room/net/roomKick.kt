/*
 * Returns a deferred suspend call that kicks targetUid from a room, passing the nullable isBlock
 * through as given.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

fun roomKick(targetUid: Long, roomId: Long, isBlock: Boolean?): suspend () -> ResponseData<String> = { RoomRepository.apiRoom.roomKick(targetUid, roomId, isBlock) }
