/*
 * Carries a RunGameBanner as an attachment body, converting it to and from the fastjson JSONObject
 * by way of a Gson JSON string.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

class RunGameBannerMsgAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var banner: RunGameBanner? = null
    override fun parseData(data: JSONObject?) {
        // If data is null, Kotlin's toString yields "null", which Gson parses to a null banner.
        this.banner = Gson().fromJson(data.toString(), RunGameBanner::class.java)
    }

    override fun packData(): JSONObject {
        val data = Gson().toJson(banner)
        return JSONObject.parseObject(data)
    }

}
