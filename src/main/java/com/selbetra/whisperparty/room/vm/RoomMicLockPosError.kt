/*
 * Writes the throwable's message to the room log under the roomMicLockPos tag, then shows it as a
 * toast.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

object RoomMicLockPosError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        LogCollector.writeRoomLog("roomMicLockPos ${throwable.message}")
        Toaster.show("${throwable.message}")
    }

}
