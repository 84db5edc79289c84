/*
 * Moves a RoomPublicScreen between the fastjson payload and a typed field. Each direction goes
 * through a JSON string that Gson reads or writes.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

class RoomPublicScreenAttachment(first: Int, second: Int) : NewAttachment(first, second) {

    var publicScreen: RoomPublicScreen? = null

    override fun parseData(data: JSONObject?) {
        // The JSON keys must match the field names type and textContent.
        publicScreen = Gson().fromJson(data.toString(), RoomPublicScreen::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject.parseObject(Gson().toJson(publicScreen))
    }
}
