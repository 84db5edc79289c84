/*
 * Represents a PK message for the public screen, fixed to the PK and PK_MSG types, whose
 * PkPubMsgBean is read and written by passing JSON text through Gson.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

/**
 * PK的公屏消息
 */
class PkPubMsgAttachment : NewAttachment(NewAttachment.PK, NewAttachment.PK_MSG) {
    var pkPubMsgBean: PkPubMsgBean? = null

    override fun parseData(data: JSONObject?) {
        pkPubMsgBean = Gson().fromJson(data.toString(), PkPubMsgBean::class.java)
    }

    override fun packData(): JSONObject {
        val gson = Gson().toJson(pkPubMsgBean)
        return JSONObject.parseObject(gson)
    }
}
