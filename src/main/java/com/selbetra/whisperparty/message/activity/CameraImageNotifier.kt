/*
 * Reports whether an image message was sent to the chat activity through notifyMsg.
 */
package com.selbetra.whisperparty.message.activity

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Image send status callback
 */
internal class CameraImageNotifier(private val activity: P2PChatActivity, private val localImage: IMMessage) : (Boolean, Int) -> Unit {

    override fun invoke(status: Boolean, result: Int) {
        // Only the success flag and the message are passed on.
        activity.notifyMsg(status, localImage)
    }
}
