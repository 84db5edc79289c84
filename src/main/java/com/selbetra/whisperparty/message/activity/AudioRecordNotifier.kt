/*
 * Hands an audio message's send outcome to the chat activity through notifyMsg.
 */
package com.selbetra.whisperparty.message.activity

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Audio send status notifier
 */
internal class AudioRecordNotifier(private val activity: P2PChatActivity, private val localAudioIMMessage: IMMessage) : (Boolean, Int) -> Unit {

    override fun invoke(status: Boolean, result: Int) {
        // The integer result is not used.
        activity.notifyMsg(status, localAudioIMMessage)
    }
}
