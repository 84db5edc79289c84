package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.attach.attachment.PublicMsgEmotion

/**
房间各种动画
- @param location 位置
- @param roomId 房间id
 */
suspend fun getEmotions(location: Int, roomId: String): ResponseData<List<PublicMsgEmotion>> =
    RoomRepository.apiRoom.getEmotions(location, roomId)
