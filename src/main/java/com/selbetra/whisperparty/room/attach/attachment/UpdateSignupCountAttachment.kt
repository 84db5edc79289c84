/*
 * Carries an UpdateSignupCountMsg as an attachment body, with Gson doing both directions through a
 * JSON string. Keys follow the message's property names, so its nested SignupUser travels as a
 * JSON object.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

class UpdateSignupCountAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var updateSignupCount: UpdateSignupCountMsg? = null
    override fun parseData(data: JSONObject?) {
        // If data is null, Kotlin's toString yields "null", which Gson turns into a null message.
        this.updateSignupCount = Gson().fromJson(data.toString(), UpdateSignupCountMsg::class.java)
    }

    override fun packData(): JSONObject {
        val data = Gson().toJson(updateSignupCount)
        return JSONObject.parseObject(data)
    }

}
