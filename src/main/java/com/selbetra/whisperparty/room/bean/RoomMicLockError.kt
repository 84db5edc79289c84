/*
 * Failure handler for mic locking; logs to the room log, then toasts the message.
 */
package com.selbetra.whisperparty.room.bean

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

val roomMicLockError: (Throwable) -> Unit = {
    LogCollector.writeRoomLog("roomMicLock ${it.message}")
    Toaster.show(it.message.toString())
}
