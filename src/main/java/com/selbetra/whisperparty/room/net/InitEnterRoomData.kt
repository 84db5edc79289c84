/*
 * Passes roomId, source and refValue in that order to RoomRepository.apiRoom.initEnterRoomData and
 * returns its RoomInitParam response unchanged.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.RoomInitParam

suspend fun initEnterRoomData(
    roomId: Long,
    source: Int,
    refValue: Int
): ResponseData<RoomInitParam> {
    return RoomRepository.apiRoom.initEnterRoomData(roomId, source, refValue)
}
