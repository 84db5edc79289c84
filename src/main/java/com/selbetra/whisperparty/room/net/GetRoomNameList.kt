/*
 * Takes no arguments and returns RoomRepository.apiRoom.getRoomNameList's list of strings
 * unchanged.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

suspend fun getRoomNameList(): ResponseData<List<String>> {
    return RoomRepository.apiRoom.getRoomNameList()
}
