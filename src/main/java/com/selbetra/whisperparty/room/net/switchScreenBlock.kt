package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

/**
 * 网络请求
 * 开关屏幕的接口请求
 */
internal suspend fun switchScreenBlock(
    type: Int,
    switchStatus: Boolean,
    roomId: Long
): ResponseData<String> = RoomRepository.apiRoom.switchScreen(type, switchStatus, roomId)
