/*
 * Handles a failure by printing its stack trace, then logging its message with a getGiftList
 * prefix, then toasting it.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

object GetRoomNameListError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
        LogCollector.writeRoomLog("getGiftList ${it.message}")
        Toaster.show("${it.message}")
    }
}
