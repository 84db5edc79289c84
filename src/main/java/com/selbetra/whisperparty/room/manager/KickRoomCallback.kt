/*
 * Passes the kick result to block as a Boolean; on success it first publishes userId to
 * micDownLiveData.
 */
package com.selbetra.whisperparty.room.manager

import com.netease.nimlib.sdk.RequestCallback

internal class KickRoomCallback(
    private val userId: Long,
    private val block: (success: Boolean) -> Unit,
) : RequestCallback<Void?> {

    override fun onSuccess(result: Void?) {
        RoomManager.micDownLiveData.value = userId
        block(true)
    }

    override fun onFailed(code: Int) {
        block(false)
    }

    /**
     * The failure code and the exception details are dropped; both become false.
     */
    override fun onException(exception: Throwable) {
        block(false)
    }
}
