/*
 * Passes permitType to RoomRepository.apiRoom.getRoomTagList and returns its RoomTagList list
 * response unchanged.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.RoomTagList

suspend fun getRoomTagList(permitType: Int): ResponseData<List<RoomTagList>> {
    return RoomRepository.apiRoom.getRoomTagList(permitType)
}
