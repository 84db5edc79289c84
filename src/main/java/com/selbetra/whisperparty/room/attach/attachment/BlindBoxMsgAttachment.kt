/*
 * Carries a PushBlindBoxGiftMessage inside an attachment and converts it to and from a fastjson
 * JSONObject through Gson text in both directions.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.google.gson.Gson

/**
 * 自定义的first second 初始化父类，未传入时使用默认值
 *
 * @param first 类型
 * @param second 子类型
 */
class BlindBoxMsgAttachment(first: Int = NewAttachment.GIFT, second: Int = NewAttachment.BLIND_BOX_GIFT) : NewAttachment(first, second) {

    /**
     * Stays null until parseData runs or a caller assigns it.
     */
    var boxGift: PushBlindBoxGiftMessage? = null

    override fun parseData(data: JSONObject?) {
        boxGift = Gson().fromJson(data.toString(), PushBlindBoxGiftMessage::class.java)
    }

    /**
     * Gson writes the object as a JSON string, which fastjson then parses into the JSONObject this
     * override returns.
     */
    override fun packData(): JSONObject {
        return JSONObject.parseObject(Gson().toJson(boxGift))
    }
}
