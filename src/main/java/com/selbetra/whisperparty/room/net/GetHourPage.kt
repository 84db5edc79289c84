package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.RoomHourBean

/**
 * 小时榜数据
 * @param roomId 房间id
 * @param type 榜单类型
 * @param pageNumber 页码
 * @param pageSize 每页大小
 */
suspend fun getHourPage(roomId: Long,type: Int,pageNumber:Int,pageSize: Int?): ResponseData<RoomHourBean> =
    RoomRepository.apiRoom.getHourPage(roomId,type, pageNumber, pageSize)
