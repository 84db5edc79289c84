/*
 * Carries a summary of moment activity counts as a MomentMsgMessage, converted between fastjson
 * and Gson through JSON text in parseData and packData.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

/**
 * 动态消息
*/
class MomentMsgAttachment(main: Int, sub: Int) : NewAttachment(main, sub) {

    var message: MomentMsgMessage? = null

    override fun parseData(data: JSONObject?) {
        message =
            Gson().fromJson(data.toString(), MomentMsgMessage::class.java)
    }

    override fun packData(): JSONObject {
        val gson = Gson().toJson(message)
        return JSONObject.parseObject(gson)
    }
}
