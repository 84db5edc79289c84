/*
 * Failure handler for mic removal; logs the message to the room log, then toasts it.
 */
package com.selbetra.whisperparty.room.bean

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

val roomMicDownError: (Throwable) -> Unit = {
    LogCollector.writeRoomLog("roomMicDown ${it.message}")
    Toaster.show(it.message.toString())
}
