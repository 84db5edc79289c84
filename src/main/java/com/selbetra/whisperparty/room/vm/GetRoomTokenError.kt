/*
 * Handles a failed token fetch with the same callback type that getRoomToken takes.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

class GetRoomTokenError(
    private val block: (it: String) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Runs first, so the caller's callback gets an empty string even on failure.
        block("")
        LogCollector.writeRoomLog("getRoomToken ${it.message}")
        Toaster.show("${it.message}")
    }
}
