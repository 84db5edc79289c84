/*
 * Passes roomId, type and pageNumber in that order to RoomRepository.apiRoom.getRoomCharm and
 * returns its RoomCharmBean response unchanged.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.RoomCharmBean

suspend fun getRoomCharm(roomId: Long, type: Int, pageNumber: Int): ResponseData<RoomCharmBean> {
    return RoomRepository.apiRoom.getRoomCharm(roomId, type, pageNumber)
}
