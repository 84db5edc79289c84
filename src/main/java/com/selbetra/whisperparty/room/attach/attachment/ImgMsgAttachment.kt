/*
 * Carries an image message as an ImgMsg: parseData reads the received fastjson object's JSON text
 * with Gson, and packData serializes it back into a fastjson object for sending.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

/**
 * 图片消息
*/
class ImgMsgAttachment(main: Int, sub: Int) : NewAttachment(main, sub) {

    var imgMsg: ImgMsg? = null

    override fun parseData(data: JSONObject?) {
        imgMsg = Gson().fromJson(data.toString(), com.selbetra.whisperparty.room.attach.attachment.ImgMsg::class.java)
    }

    override fun packData(): JSONObject {
        val gson = Gson().toJson(imgMsg)
        return JSONObject.parseObject(gson)
    }
}
