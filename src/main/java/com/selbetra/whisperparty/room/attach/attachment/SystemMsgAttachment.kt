package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

/**
 * Always built with first 9999 and second 0, so callers supply only the text.
 */
class SystemMsgAttachment(var msg: String?) : NewAttachment(NewAttachment.CUSTOM_SYSTEM, 0) {
    override fun parseData(data: JSONObject?) {
        this.msg = Gson().fromJson(data.toString(), String::class.java)
    }

    override fun packData(): JSONObject {
        val data = Gson().toJson(msg)
        return JSONObject.parseObject(data)
    }

}
