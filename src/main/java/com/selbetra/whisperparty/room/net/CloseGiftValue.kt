package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

/**
关闭礼物值
 */
 suspend fun closeGiftValue(roomId: Long): ResponseData<String> = RoomRepository.apiRoom.closeGiftValue(roomId)
