/*
 * Sends a user card as a custom message whose types are fixed to CUSTOM_MESSAGE and
 * CUSTOM_MESSAGE_CARD, so callers construct it without arguments.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.message.bean.MessageUserBean
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

/**
 * 用户名片自定义消息
 */
class MessageCardAttachment : NewAttachment(NewAttachment.CUSTOM_MESSAGE, NewAttachment.CUSTOM_MESSAGE_CARD) {


    var messageUserBean: MessageUserBean? = null


    override fun parseData(data: JSONObject?) {
        // Gson maps the card fields onto MessageUserBean from the received object's JSON text.
        messageUserBean = Gson().fromJson(data.toString(), MessageUserBean::class.java)
    }

    override fun packData(): JSONObject {
        val gson = Gson().toJson(this.messageUserBean)
        return JSONObject.parseObject(gson)
    }
}
