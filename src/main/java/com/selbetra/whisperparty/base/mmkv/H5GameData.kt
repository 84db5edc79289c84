/*
 * Persists H5 game state in MMKV through MMKVImpl, one key per property: a first-entry flag in
 * isFirstStartRichMan and a Long time value in inviteMicTime.
 */
package com.selbetra.whisperparty.base.mmkv

import com.tencent.mmkv.MMKV

/**
 * H5 游戏相关
 */
class H5GameData(override var mmkv: MMKV) : MMKVImpl(mmkv) {

    companion object {
        private const val isFirstStartRichMan = "isFirstStartRichMan"
        private const val inviteMicTime = "inviteMicTime"
    }

    //首次进入大富翁
    var isFirstStartRichMan: Boolean
        get() = getBoolean(Companion.isFirstStartRichMan)
        set(isFirst) = put(Companion.isFirstStartRichMan, isFirst)

    //认心话 邀请成功之后，点击继续邀请时间
    var inviteMicTime: Long
        get() = getLong(Companion.inviteMicTime)
        set(time) = put(Companion.inviteMicTime, time)
}
