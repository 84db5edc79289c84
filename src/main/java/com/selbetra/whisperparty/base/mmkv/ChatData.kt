/*
 * Persists chat preferences in MMKV through MMKVImpl, one key per property; teamNoticeLook holds a
 * JSON array as a plain string that callers encode and decode themselves.
 */
package com.selbetra.whisperparty.base.mmkv

import com.tencent.mmkv.MMKV

/**
 * 聊天相关
 */
class ChatData(override var mmkv: MMKV) : MMKVImpl(mmkv) {

    companion object {
        private const val chatEmoteLast = "chatEmoteLast"
        private const val teamNoticeLook = "teamNoticeLook"
    }

    //聊天最后一次选择的emote分组的index
    var chatEmoteLast: Int
        get() = getInt(Companion.chatEmoteLast)
        set(lastIndex) = put(Companion.chatEmoteLast, lastIndex)

    //战队查看过的通知内容 json对象数组
    var teamNoticeLook: String
        get() = getString(Companion.teamNoticeLook)
        set(json) = put(Companion.teamNoticeLook, json)
}
