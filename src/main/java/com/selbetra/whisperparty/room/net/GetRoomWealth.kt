/*
 * Passes roomId, type, pageSize and pageNumber in that order to
 * RoomRepository.apiRoom.getRoomWealth and returns its RoomWealthBean response; a null pageSize
 * goes through as null.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.RoomWealthBean

suspend fun getRoomWealth(
    roomId: Long,
    type: Int,
    pageSize: Int?,
    pageNumber: Int
): ResponseData<RoomWealthBean> {
    return RoomRepository.apiRoom.getRoomWealth(roomId, type, pageSize, pageNumber)
}
