/*
 * Toasts the throwable's message and writes nothing to the room log.
 */
package com.selbetra.whisperparty.room.vm

import com.hjq.toast.Toaster

object GetRoomDetailError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

        Toaster.show("${it.message}")
    }
}
