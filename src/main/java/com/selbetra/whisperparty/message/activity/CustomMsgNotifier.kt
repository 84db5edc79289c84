/*
 * Forwards a custom message's send result to the chat activity through notifyMsg.
 */
package com.selbetra.whisperparty.message.activity

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Custom message send status callback
 */
internal class CustomMsgNotifier(private val activity: P2PChatActivity, private val customMsg: IMMessage) : (Boolean, Int) -> Unit {
    override fun invoke(success: Boolean, code: Int) {
        // The code is not used; only success is passed on.
        activity.notifyMsg(success, customMsg)
    }
}
