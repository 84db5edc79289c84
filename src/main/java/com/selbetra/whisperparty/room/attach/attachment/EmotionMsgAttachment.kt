package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

class EmotionMsgAttachment : NewAttachment(980,9802) {

    /**
     * Shares type 980 with EmoteMsgAttachment; subtype 9802 tells it apart. Null until parseData
     * runs.
     */
    var msgEmotion: PublicMsgEmotion? = null

    override fun parseData(data: JSONObject?) {
        msgEmotion = Gson().fromJson(data.toString(),PublicMsgEmotion::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject.parseObject(Gson().toJson(msgEmotion))
    }
}
