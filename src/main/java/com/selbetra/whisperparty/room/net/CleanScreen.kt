package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

/**
清屏
 */
suspend fun cleanScreen(roomId: Long): ResponseData<String> = RoomRepository.apiRoom.cleanScreen(roomId)
