package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.Notice

/**
获取房间公共滚动消息
 */
 suspend fun getNotice(boxType: Int): ResponseData<List<Notice>> = RoomRepository.apiRoom.getNotice(boxType)
