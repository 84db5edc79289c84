/*
 * Transports PK state as a RoomPkDTO under main and sub types chosen by the caller, mapping it
 * from and to fastjson objects by passing JSON text through Gson.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.selbetra.whisperparty.room.widget.pk.model.RoomPkDTO
import com.google.gson.Gson

/**
 * pk消息
 * @param main - 主类型
 * @param sub - 子类型
 * @param roomPkDTO - pk的数据类
 */
class PkMsgAttachment(main: Int, sub: Int) : NewAttachment(main, sub) {

    //PK 基本信息
    var  roomPkDTO: RoomPkDTO?=null

    override fun parseData(data: JSONObject?) {
        roomPkDTO = Gson().fromJson(data.toString(), RoomPkDTO::class.java)
    }

    /**
     * Builds the outgoing payload from the current roomPkDTO, so set it before packing.
     */
    override fun packData(): JSONObject  {
        val gson = Gson().toJson(roomPkDTO)
        return JSONObject.parseObject(gson)
    }

}
