/*
 * Asks the room service to switch a room's tag and returns the raw response envelope without
 * unwrapping it.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.RoomInitParam

internal suspend fun switchRoomTagBlock(
    tagId: Int,
    roomId: String
): ResponseData<RoomInitParam> = RoomRepository.apiRoom.switchRoomTag(tagId,roomId)
