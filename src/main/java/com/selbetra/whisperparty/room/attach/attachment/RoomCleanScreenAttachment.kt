/*
 * Wraps a RoomCleanScreen in a room attachment, moving it between a fastjson JSONObject and Gson
 * through an intermediate JSON string.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

class RoomCleanScreenAttachment(mainType: Int,subType : Int) : NewAttachment(mainType,subType){

    var cleanScreen: RoomCleanScreen? = null

    override fun parseData(data: JSONObject?) {
        // JSON keys must match the property names, including isClear.
        cleanScreen = Gson().fromJson(data.toString(),RoomCleanScreen::class.java)
    }

    override fun packData(): JSONObject {
        val jsonString = Gson().toJson(cleanScreen)
        return JSONObject.parseObject(jsonString)
    }
}
