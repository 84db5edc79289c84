/*
 * Gives a video message's send outcome to the chat activity through notifyMsg.
 */
package com.selbetra.whisperparty.message.activity

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Video send status notifier
 */
internal class VideoSendNotifier(private val activity: P2PChatActivity, private val localVideoIMMessage: IMMessage) : (Boolean, Int) -> Unit {

    override fun invoke(status: Boolean, msg: Int) {
        // The integer code is not used.
        activity.notifyMsg(status, localVideoIMMessage)
    }
}
