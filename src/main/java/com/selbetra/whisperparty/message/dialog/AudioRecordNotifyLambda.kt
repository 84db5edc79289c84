/*
 * Forwards an audio send result, with its local message, to the dialog's notifyMsg.
 */
package com.selbetra.whisperparty.message.dialog

import com.netease.nimlib.sdk.msg.model.IMMessage

class AudioRecordNotifyLambda(
    private val owner: RoomP2PChatDialog,
    private val localAudioIMMessage: IMMessage
) : (Boolean, Int) -> Unit {

    override fun invoke(result: Boolean, durationRemove: Int) {
        // The Int argument is dropped; only the success flag is passed on.
        owner.notifyMsg(result, localAudioIMMessage)
    }
}
