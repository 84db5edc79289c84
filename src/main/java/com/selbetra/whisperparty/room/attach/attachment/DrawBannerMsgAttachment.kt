/*
 * Holds a PrizeBanner for an attachment whose type pair comes from the caller; each conversion
 * builds a fresh Gson and passes the data as JSON text.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

class DrawBannerMsgAttachment(first: Int, second: Int) : NewAttachment(first,second) {

    var banner : PrizeBanner? = null

    override fun parseData(data: JSONObject?) {
        banner = Gson().fromJson(data.toString(), PrizeBanner::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject.parseObject(Gson().toJson(banner))
    }

}
