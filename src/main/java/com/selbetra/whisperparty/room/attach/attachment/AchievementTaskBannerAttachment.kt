/*
 * Holds a RoomRankBanner inside an attachment; parseData fills banner from incoming JSON, and
 * packData turns it back into a JSONObject through Gson text.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

class AchievementTaskBannerAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var banner: RoomRankBanner? = null

    override fun parseData(data: JSONObject?) {
        // A null data becomes the string "null" through Kotlin's nullable toString, so no
        // exception is thrown here.
        banner = Gson().fromJson(data.toString(),RoomRankBanner::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject.parseObject(Gson().toJson(banner))
    }
}
