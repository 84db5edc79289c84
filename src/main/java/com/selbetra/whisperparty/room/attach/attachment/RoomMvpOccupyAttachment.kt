/*
 * Converts the attachment payload to and from a RoomMvpOccupyMsg. Gson writes or reads the JSON
 * text, and fastjson supplies the JSONObject on each side.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

class RoomMvpOccupyAttachment(first: Int, second: Int) : NewAttachment(first, second) {

    var mvpOccupyMsg: RoomMvpOccupyMsg? = null

    override fun parseData(data: JSONObject?) {
        // For null data the text is "null", so Gson leaves mvpOccupyMsg null.
        mvpOccupyMsg =
            Gson().fromJson<RoomMvpOccupyMsg>(data.toString(), RoomMvpOccupyMsg::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject.parseObject(Gson().toJson(mvpOccupyMsg))
    }
}
