/*
 * Fills a PromoteWholeMicRule from an attachment's JSON in parseData and turns it back into JSON
 * in packData, passing the text through Gson both ways.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.selbetra.whisperparty.room.bean.PromoteWholeMicRule
import com.google.gson.Gson

class PromoteWholeMicRuleAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var promoteWholeMicRule: PromoteWholeMicRule? = null

    override fun parseData(data: JSONObject?) {
        // A null data becomes the text "null", so the rule is left null instead of parsed.
        promoteWholeMicRule = Gson().fromJson(data.toString(), PromoteWholeMicRule::class.java)
    }

    override fun packData(): JSONObject {
        val json = Gson().toJson(promoteWholeMicRule)
        return JSONObject.parseObject(json)
    }

}
