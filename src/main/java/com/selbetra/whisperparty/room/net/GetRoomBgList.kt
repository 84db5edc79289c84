/*
 * Suspends on RoomRepository.apiRoom.getRoomBgList for roomId and returns its RoomBgBean list
 * response unchanged.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.RoomBgBean

suspend fun getRoomBgList(roomId: Long): ResponseData<List<RoomBgBean>> {
    return RoomRepository.apiRoom.getRoomBgList(roomId)
}
