/*
 * Suspends on RoomRepository.apiRoom.getRecommendList for roomId and returns its RoomBean list
 * response unchanged.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.RoomBean

suspend fun getRecommendList(roomId: Long): ResponseData<List<RoomBean>> {
    return RoomRepository.apiRoom.getRecommendList(roomId)
}
