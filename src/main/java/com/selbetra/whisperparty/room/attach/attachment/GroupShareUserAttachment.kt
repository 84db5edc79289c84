/*
 * Carries the sharer's details for a room share; parseData rebuilds them from JSON via Gson, and
 * packData turns them back into a fastjson JSONObject.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

/**
 *房间分享附件
 */
class GroupShareUserAttachment(mainType:Int,subType:Int): NewAttachment(mainType, subType) {

    var groupShareUserMsg: GroupShareUserMsg? = null

    override fun parseData(data: JSONObject?) {
        // Every GroupShareUserMsg property has a default, so Kotlin provides a no-arg constructor
        // and keys absent from data keep those defaults.
        val res = Gson().fromJson(data.toString(), GroupShareUserMsg::class.java)
        groupShareUserMsg = res


    }

    override fun packData(): JSONObject {
        val json = Gson().toJson(groupShareUserMsg)
        return JSONObject.parseObject(json)
    }

}
