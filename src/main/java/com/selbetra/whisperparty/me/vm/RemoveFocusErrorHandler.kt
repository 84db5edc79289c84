/*
 * Error callback that shows the throwable's message string as a toast.
 */
package com.selbetra.whisperparty.me.vm

import com.hjq.toast.Toaster

object RemoveFocusErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Toaster.show(p1.message.toString())
    }
}
