/*
 * Carries one RoomBlock, converted to and from a fastjson JSONObject through a Gson JSON string.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

/**
 * 房间内系统消息
 */
class RoomBlockMsgAttachment(mainType: Int,subType : Int) : NewAttachment(mainType,subType){

    var roomBlock: RoomBlock? = null

    override fun parseData(data: JSONObject?) {
        // Null data stringifies to "null", so Gson leaves roomBlock null.
        roomBlock = Gson().fromJson(data.toString(),RoomBlock::class.java)
    }

    override fun packData(): JSONObject {
        val jsonString = Gson().toJson(roomBlock)
        return JSONObject.parseObject(jsonString)
    }
}
