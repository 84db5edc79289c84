/*
 * Holds a gift private-chat message, filled from the attachment's JSONObject in parseData and
 * written back in packData, each by a Gson JSON string round trip.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

/**
 * 私聊礼物消息 礼物秘书
 */
class GiftSecretaryMsgAttachment(mainType: Int,subType: Int) : NewAttachment(mainType, subType) {

    var giftPrivateChatMsg: GiftPrivateChatMsg? = null

    override fun parseData(data: JSONObject?) {
        giftPrivateChatMsg = Gson().fromJson(data.toString(),GiftPrivateChatMsg::class.java)
    }

    override fun packData(): JSONObject {
        // With no renaming annotations shown, Gson uses the property names as the packed keys.
        val json =Gson().toJson(giftPrivateChatMsg)
        return JSONObject.parseObject(json)
    }

}
