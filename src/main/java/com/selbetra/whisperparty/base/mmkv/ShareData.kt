/*
 * Stores an invite code and a session ID as strings in the share space. Each reads back as an
 * empty string until written.
 */
package com.selbetra.whisperparty.base.mmkv

import com.tencent.mmkv.MMKV

class ShareData(override var mmkv: MMKV) : MMKVImpl(mmkv) {

    companion object {
        private const val INVITE_CODE = "INVITE_CODE"
        private const val SESSION_ID = "SESSION_ID"
    }

    var inviteCode: String
        get() = getString(INVITE_CODE)
        set(inviteCode) {
            put(INVITE_CODE, inviteCode)
        }

    var sessionId: String
        get() = getString(SESSION_ID)
        set(sessionId) {
            put(SESSION_ID, sessionId)
        }
}
