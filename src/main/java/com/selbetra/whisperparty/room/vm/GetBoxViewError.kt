/*
 * Toasts the throwable's message; a null message is shown as the text null.
 */
package com.selbetra.whisperparty.room.vm

import com.hjq.toast.Toaster

object GetBoxViewError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Toaster.show("${it.message}")
    }
}
