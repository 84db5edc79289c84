package com.selbetra.whisperparty.message.dialog

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Reports a camera video send result to the dialog with the local video message it was built for.
 */
class CameraP2PVideoNotifyLambda(
    private val owner: RoomP2PChatDialog,
    private val localVideoIMMessage: IMMessage
) : (Boolean, Int) -> Unit {

    override fun invoke(result: Boolean, durationFailed: Int) {
        owner.notifyMsg(result, localVideoIMMessage)
    }
}
