/*
 * Wraps a gift-giving payload, converting between the fastjson JSONObject used by NewAttachment
 * and a GiftReceiverMessage through a Gson JSON string.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

class GiftReceiverAttachment(mainType:Int,subType:Int): NewAttachment(mainType, subType) {

    var giftReceiverMessage: GiftReceiverMessage? = null

    override fun parseData(data: JSONObject?){
        // A null data becomes the string "null", which Gson maps to a null message.
        giftReceiverMessage = Gson().fromJson(data.toString(), GiftReceiverMessage::class.java)
    }

    override fun packData():JSONObject{
        val json = Gson().toJson(giftReceiverMessage)
        return JSONObject.parseObject(json)
    }



}
