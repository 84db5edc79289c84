/*
 * Suspends on RoomRepository.apiRoom.getRoomDetail for roomId and returns its RoomDetailsBean
 * response unchanged.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.RoomDetailsBean

suspend fun getRoomDetail(roomId: Long): ResponseData<RoomDetailsBean> {
    return RoomRepository.apiRoom.getRoomDetail(roomId)
}
