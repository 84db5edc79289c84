/*
 * Holds login state and per-user message settings in the user space. The login ID, token and
 * session keys are string literals inside the accessors rather than companion constants.
 */
package com.selbetra.whisperparty.base.mmkv

import com.tencent.mmkv.MMKV

class UserData(override var mmkv: MMKV) : MMKVImpl(mmkv) {

    companion object {
        const val SHOW_DATA_TIME = "SHOW_DATA_TIME"
        const val MSG_STRANGER = "MSG_STRANGER"
        const val MSG_TODAY = "MSG_TODAY"
        const val SET_RECOMMEND = "SET_RECOMMEND"
    }

    /**
     * Returns 0 both when no ID has been stored and after setUserId(null), so callers cannot tell
     * the two cases apart.
     */
    fun getUserId(): Long {
        return getLong("LOGIN_UID")
    }

    // a null id is stored as 0
    fun setUserId(userId: Long?) {
        put("LOGIN_UID", userId ?: 0L)
    }

    /**
     * Reads as an empty string before any login value is written, so an empty result means no
     * token is stored.
     */
    var jwt: String
        get() = getString("LOGIN_JWT")
        set(jwt) {
            put("LOGIN_JWT", jwt)
        }

    var netEaseToken: String
        get() = getString("NET_EASE_TOKEN")
        set(token) {
            put("NET_EASE_TOKEN", token)
        }

    var recommend: Boolean
        get() = getBoolean(SET_RECOMMEND)
        set(isRecommend) {
            put(SET_RECOMMEND, isRecommend)
        }

    var showDataTime: Long
        get() = getLong(SHOW_DATA_TIME)
        set(time) {
            put(SHOW_DATA_TIME, time)
        }

    var msgStranger: String
        get() = getString(MSG_STRANGER)
        set(msgStranger) {
            put(MSG_STRANGER, msgStranger)
        }

    /**
     * A Long read as 0 until first set, so a caller comparing it with the current time sees it as
     * long past.
     */
    var msgToday: Long
        get() = getLong(MSG_TODAY)
        set(todayTime) {
            put(MSG_TODAY, todayTime)
        }

}
