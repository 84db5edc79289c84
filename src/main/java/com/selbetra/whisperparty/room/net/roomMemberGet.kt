/*
 * Returns a deferred suspend call that fetches a RoomMemberGet for userId in the given room.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.RoomMemberGet

fun roomMemberGet(roomId: Long, userId: Long): suspend () -> ResponseData<RoomMemberGet> = { RoomRepository.apiRoom.roomMemberGet(roomId, userId) }
