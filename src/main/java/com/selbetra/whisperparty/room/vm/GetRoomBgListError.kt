/*
 * Handles a failure by writing its message to the room log with a getRoomBgList prefix, then
 * toasting it.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

object GetRoomBgListError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogCollector.writeRoomLog("getRoomBgList ${it.message}")
        Toaster.show("${it.message}")
    }
}
