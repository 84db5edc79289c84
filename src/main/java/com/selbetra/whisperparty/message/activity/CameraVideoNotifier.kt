/*
 * Passes a video message's send outcome to the chat activity's notifyMsg.
 */
package com.selbetra.whisperparty.message.activity

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Video file send status callback
 */
internal class CameraVideoNotifier(private val activity: P2PChatActivity, private val localVideoIMMessage: IMMessage) : (Boolean, Int) -> Unit {

    override fun invoke(status: Boolean, msg: Int) {
        // The integer code is not used.
        activity.notifyMsg(status, localVideoIMMessage)
    }
}
