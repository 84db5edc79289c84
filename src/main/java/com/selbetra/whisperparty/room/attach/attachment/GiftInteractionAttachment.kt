/*
 * Carries a SendInteractionResp in an attachment whose type pair is passed in; parseData and
 * packData convert it from and to JSON through Gson strings.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

/**
 * 互动礼物自定义消息
 */
class GiftInteractionAttachment(first: Int, second: Int) : NewAttachment(first, second) {

    var interactionGift: SendInteractionResp? = null

    override fun parseData(data: JSONObject?) {
        interactionGift = Gson().fromJson(data.toString(),
            SendInteractionResp::class.java)
    }

    /**
     * Gson writes a null interactionGift as the text null.
     */
    override fun packData(): JSONObject {
        return JSONObject.parseObject(Gson().toJson(interactionGift))
    }
}
