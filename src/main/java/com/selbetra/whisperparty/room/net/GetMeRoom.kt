package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.RoomBean

/**
查询我的直播间
 */
 suspend fun getMeRoom(): ResponseData<RoomBean> = RoomRepository.apiRoom.getMeRoom()
