/*
 * Handles a failure by writing its message to the room log with a cleanScreen prefix, then
 * toasting it.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

object CleanScreenError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogCollector.writeRoomLog("cleanScreen ${it.message}")
        Toaster.show("${it.message}")
    }
}
