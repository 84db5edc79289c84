package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

/**
关闭房间
 */
 suspend fun closeRoom(roomId: Long): ResponseData<String> = RoomRepository.apiRoom.closeRoom(roomId)
