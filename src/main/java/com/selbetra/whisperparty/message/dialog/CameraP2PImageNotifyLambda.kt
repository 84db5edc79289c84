/*
 * Reports a camera image send result to the dialog together with the local message it tracks.
 */
package com.selbetra.whisperparty.message.dialog

import com.netease.nimlib.sdk.msg.model.IMMessage

class CameraP2PImageNotifyLambda(
    private val owner: RoomP2PChatDialog,
    private val localImage: IMMessage
) : (Boolean, Int) -> Unit {

    override fun invoke(result: Boolean, durationFailed: Int) {
        owner.notifyMsg(result, localImage)
    }
}
