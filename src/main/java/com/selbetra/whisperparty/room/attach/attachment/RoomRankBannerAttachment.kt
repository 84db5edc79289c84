/*
 * Carries a room ranking banner. parseData decodes the payload's JSON text into banner with Gson,
 * and packData re-encodes banner and parses it back into a fastjson object.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

/**
 * 房间排行榜banner
 */
class RoomRankBannerAttachment(first: Int, second: Int) : NewAttachment(first, second) {

    /**
     * Set by parseData; stays null until then.
     */
    var banner: RoomRankBanner? = null

    override fun parseData(data: JSONObject?) {
        banner = Gson().fromJson<RoomRankBanner>(data.toString(), RoomRankBanner::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject.parseObject(Gson().toJson(banner))
    }
}
