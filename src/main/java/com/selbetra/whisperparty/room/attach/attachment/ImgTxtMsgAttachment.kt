/*
 * Holds an image-with-text message as an ImgTxtMsg, built in parseData by reading the received
 * fastjson object's JSON text with Gson.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

/**
 * 图片带文本消息自定义消息
 */
class ImgTxtMsgAttachment(main: Int, sub: Int) : NewAttachment(main, sub) {
    var imgTxtMsg: ImgTxtMsg? = null

    override fun parseData(data: JSONObject?) {
        imgTxtMsg = Gson().fromJson(data.toString(), com.selbetra.whisperparty.room.attach.attachment.ImgTxtMsg::class.java)
    }

    /**
     * Serializes imgTxtMsg with Gson, then reparses that text into a fastjson JSONObject.
     */
    override fun packData(): JSONObject {
        val gson = Gson().toJson(imgTxtMsg)
        return JSONObject.parseObject(gson)
    }
}
