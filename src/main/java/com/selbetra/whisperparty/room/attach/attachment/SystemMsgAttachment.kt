package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment

/**
 * Always built with first 9999 and second 0, so callers supply only the text, which travels in
 * data as {"msg": text}.
 */
class SystemMsgAttachment(var msg: String?) : NewAttachment(NewAttachment.CUSTOM_SYSTEM, 0) {
    override fun parseData(data: JSONObject?) {
        // A data without "msg" (an unknown type's placeholder) keeps the text it was built with.
        this.msg = data?.getString("msg") ?: msg
    }

    override fun packData(): JSONObject {
        return JSONObject().fluentPut("msg", msg)
    }

}
