/*
 * Handles a failure by writing its message to the room log with a getRoomCharm prefix, then
 * toasting it.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

object GetRoomCharmError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogCollector.writeRoomLog("getRoomCharm ${it.message}")
        Toaster.show("${it.message}")
    }
}
