/*
 * Failure handler for the member card request; logs, then toasts the message.
 */
package com.selbetra.whisperparty.room.bean

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

val roomMemberCardError: (Throwable) -> Unit = {
    LogCollector.writeRoomLog("roomMemberCard ${it.message}")
    Toaster.show(it.message.toString())
}
