/*
 * Holds a PushPrizeMessage inside an attachment; parseData reads it from a fastjson JSONObject,
 * and packData writes it back, both through Gson strings.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.selbetra.whisperparty.room.attach.bean.PushPrizeMessage
import com.google.gson.Gson

class DrawMsgAttachment  (first: Int, second: Int) : NewAttachment(first, second){

    /**
     * Null until parsed or assigned.
     */
    var message: PushPrizeMessage? = null

    override fun parseData(data: JSONObject?) {
        message = Gson().fromJson(data.toString(), PushPrizeMessage::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject.parseObject(Gson().toJson(message))
    }

}
