/*
 * Wraps a RoomGuestCardLevelUp in a room attachment; parseData and packData round-trip it through
 * a Gson JSON string.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

class RoomGuestCardLevelUpAttachment(mainType: Int,subType : Int) : NewAttachment(mainType,subType){

    var cardLevelUp: RoomGuestCardLevelUp? = null

    override fun parseData(data: JSONObject?) {
        // Null data yields a null cardLevelUp, since Kotlin stringifies null as "null".
        cardLevelUp = Gson().fromJson(data.toString(),RoomGuestCardLevelUp::class.java)
    }

    override fun packData(): JSONObject {
        val jsonString = Gson().toJson(cardLevelUp)
        return JSONObject.parseObject(jsonString)
    }
}
