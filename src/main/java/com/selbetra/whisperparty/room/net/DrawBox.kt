package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.BoxResultBean

/**
抽盲盒
 */
suspend fun drawBox(num: Int, boxType: Int, roomId: Long): ResponseData<BoxResultBean> =
    RoomRepository.apiRoom.drawBox(num, boxType, roomId)
