/*
 * Attachment fixed to CUSTOM_MESSAGE with CUSTOM_MESSAGE_EMOTION that holds a PublicMsgEmotion,
 * which parseData and packData convert to and from JSON through Gson strings.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

class EmotionMsgAttachment : NewAttachment(NewAttachment.CUSTOM_MESSAGE,NewAttachment.CUSTOM_MESSAGE_EMOTION) {

    var msgEmotion: PublicMsgEmotion? = null

    override fun parseData(data: JSONObject?) {
        msgEmotion = Gson().fromJson(data.toString(),PublicMsgEmotion::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject.parseObject(Gson().toJson(msgEmotion))
    }
}
