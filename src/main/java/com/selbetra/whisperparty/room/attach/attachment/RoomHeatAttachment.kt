/*
 * Holds room heat figures for an attachment. It converts between the fastjson payload object and a
 * RoomHeat by passing through a JSON string that Gson reads or writes.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

class RoomHeatAttachment(first: Int, second: Int) : NewAttachment(first, second) {

    var roomHeat: RoomHeat? = null

    override fun parseData(data: JSONObject?) {
        // A null data renders as the text "null", which Gson reads as a null roomHeat.
        roomHeat = Gson().fromJson(data.toString(), RoomHeat::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject.parseObject(Gson().toJson(roomHeat))
    }
}
