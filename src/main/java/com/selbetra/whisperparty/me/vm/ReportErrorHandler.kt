/*
 * Error callback that toasts the throwable's message after converting it to a string.
 */
package com.selbetra.whisperparty.me.vm

import com.hjq.toast.Toaster

object ReportErrorHandler : (Throwable) -> Unit {
    override  operator fun invoke(p1: Throwable) {
        Toaster.show(p1.message.toString())
    }
}
