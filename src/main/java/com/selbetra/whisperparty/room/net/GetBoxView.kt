package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.BoxViewBean

/**
获取盲盒相关数据
 */
suspend fun getBoxView(boxType: Int): ResponseData<BoxViewBean> = RoomRepository.apiRoom.getBoxView(boxType)
