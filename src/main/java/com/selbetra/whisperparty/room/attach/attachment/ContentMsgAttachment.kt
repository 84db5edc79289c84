/*
 * Attaches a ContentMsg (title, content and skip data) to a message; parseData and packData map it
 * to and from JSON through Gson.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

class ContentMsgAttachment(first: Int, second: Int) : NewAttachment(first, second){

    var contentMsg:ContentMsg? = null

    override fun parseData(data: JSONObject?) {
        // The JSON keys must match the ContentMsg property names.
        contentMsg = Gson().fromJson(data.toString(), ContentMsg::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject.parseObject(Gson().toJson(contentMsg))
    }
}
