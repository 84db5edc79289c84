/*
 * Failure handler for mic changes; logs, then toasts the message.
 */
package com.selbetra.whisperparty.room.bean

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

val roomMicChangeError: (Throwable) -> Unit = {
    LogCollector.writeRoomLog("roomMicChange ${it.message}")
    Toaster.show(it.message.toString())
}
