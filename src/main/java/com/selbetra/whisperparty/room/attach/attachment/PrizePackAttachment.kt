/*
 * Converts a prize-pack push message between a fastjson JSONObject and a PrizePackPushMsg by
 * passing it as text through Gson.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

class PrizePackAttachment(first: Int, second: Int) : NewAttachment(first, second) {

    var prizePackPushMsg: PrizePackPushMsg? = null

    override fun parseData(data: JSONObject?) {
        // A null data becomes the text "null", which Gson reads as a null message.
        prizePackPushMsg = Gson().fromJson(data.toString(), PrizePackPushMsg::class.java)
    }

    override fun packData(): JSONObject {
        val json = Gson().toJson(prizePackPushMsg)
        return JSONObject.parseObject(json)
    }
}
