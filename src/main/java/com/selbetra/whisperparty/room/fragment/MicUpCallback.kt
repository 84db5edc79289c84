/*
 * Answers the in-room check before putting a user on a mic seat: a present user goes to preUpMic
 * with the chosen position, an absent one gets a toast.
 */
package com.selbetra.whisperparty.room.fragment

import com.hjq.toast.Toaster

/**
 * 抱上麦：确认用户在房间后再上麦
 */
internal class MicUpCallback(
    private val position: Int?,
    private val fragment: BaseRoomFragment<*>,
    private val nick: String?,
    private val uid: Long
) : (Boolean) -> Unit {
    override fun invoke(exist: Boolean) {
        if (exist) {
            fragment.preUpMic(fragment.roomId, position, uid)
        } else {
            Toaster.show("该用户当前不在房间哦~")
        }
    }
}
