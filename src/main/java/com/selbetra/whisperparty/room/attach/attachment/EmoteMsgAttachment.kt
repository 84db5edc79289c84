/*
 * Emote message attachment whose type pair is fixed to CUSTOM_MESSAGE and CUSTOM_MESSAGE_EMOTE, so
 * it takes no constructor arguments; its EmoteMsgBean round-trips through Gson JSON text.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.message.bean.EmoteMsgBean
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

/**
 * 表情包消息类
 */
class EmoteMsgAttachment : NewAttachment(NewAttachment.CUSTOM_MESSAGE, NewAttachment.CUSTOM_MESSAGE_EMOTE) {

    var emoteMsgBean: EmoteMsgBean? = null
    override fun parseData(data: JSONObject?) {
        emoteMsgBean = Gson().fromJson<EmoteMsgBean>(data.toString(), EmoteMsgBean::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject.parseObject(Gson().toJson(emoteMsgBean))
    }

}
