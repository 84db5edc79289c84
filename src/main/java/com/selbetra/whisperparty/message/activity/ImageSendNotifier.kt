/*
 * Sends an image message's send outcome to the chat activity through notifyMsg.
 */
package com.selbetra.whisperparty.message.activity

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Image send status notifier
 */
internal class ImageSendNotifier(private val activity: P2PChatActivity, private val localImage: IMMessage) : (Boolean, Int) -> Unit {

    override fun invoke(status: Boolean, result: Int) {
        // The result code is not used.
        activity.notifyMsg(status, localImage)
    }
}
