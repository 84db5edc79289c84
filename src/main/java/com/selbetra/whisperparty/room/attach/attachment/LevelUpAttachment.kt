/*
 * Wraps a level-up notice as a LevelUpMsg, converting between fastjson objects and Gson through
 * JSON text in both directions.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

/**
 * 等级提升消息
 */
class LevelUpAttachment(main: Int, sub: Int) : NewAttachment(main, sub) {
    var levelUpMsg: LevelUpMsg? = null

    override fun parseData(data: JSONObject?) {
        // A null data argument becomes the text "null" here rather than throwing.
        levelUpMsg =
            Gson().fromJson(data.toString(), LevelUpMsg::class.java)
    }

    override fun packData(): JSONObject {
        val gson = Gson().toJson(levelUpMsg)
        return JSONObject.parseObject(gson)
    }
}
