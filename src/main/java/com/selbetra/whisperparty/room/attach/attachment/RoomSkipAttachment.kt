/*
 * Wraps a RoomSkipBean. The payload is turned into JSON text and decoded by Gson, and packData
 * reverses this through Gson and fastjson.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

class RoomSkipAttachment(first: Int, second: Int) : NewAttachment(first, second) {

    var roomSkipBean: RoomSkipBean? = null

    override fun parseData(data: JSONObject?) {
        // A null payload yields a null roomSkipBean.
        roomSkipBean = Gson().fromJson<RoomSkipBean>(data.toString(), RoomSkipBean::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject.parseObject(Gson().toJson(roomSkipBean))
    }
}
