package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

/**
 * 切换离开状态
 */
internal suspend fun updateLeaveModeBlock(roomId: Long, switchStatus: Boolean): ResponseData<String> =
    RoomRepository.apiRoom.updateLeaveMode(roomId, switchStatus)
