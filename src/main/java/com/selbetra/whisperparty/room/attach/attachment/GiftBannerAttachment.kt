/*
 * Moves a GiftBanner between a fastjson JSONObject and a Kotlin object by way of Gson text.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

/**
 * 礼物横幅自定义消息
 */
class GiftBannerAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var banner: GiftBanner? = null

    override fun parseData(data: JSONObject?) {
        // GiftBanner has no no-argument constructor, so Gson does not apply the Kotlin defaults,
        // and a missing sendGiftUser stays null.
        banner = Gson().fromJson(data.toString(), GiftBanner::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject.parseObject(Gson().toJson(banner))
    }
}
