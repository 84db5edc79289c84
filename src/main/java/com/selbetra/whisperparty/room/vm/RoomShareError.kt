/*
 * Shows the throwable's message as a toast; no room log entry is written.
 */
package com.selbetra.whisperparty.room.vm

import com.hjq.toast.Toaster

object RoomShareError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Toaster.show("${throwable.message}")
    }
}
