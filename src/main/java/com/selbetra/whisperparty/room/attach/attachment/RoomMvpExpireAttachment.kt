/*
 * Wraps a RoomMvpExpireMsg in an attachment. parseData fills mvpExpireMsg from the payload's JSON
 * text, and packData turns it back into a fastjson object.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

/**
 * Both constructor ints pass unchanged to NewAttachment.
 */
class RoomMvpExpireAttachment(first: Int, second: Int) : NewAttachment(first, second) {

    var mvpExpireMsg: RoomMvpExpireMsg? = null

    override fun parseData(data: JSONObject?) {
        mvpExpireMsg = Gson().fromJson<RoomMvpExpireMsg>(data.toString(), RoomMvpExpireMsg::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject.parseObject(Gson().toJson(mvpExpireMsg))
    }
}
