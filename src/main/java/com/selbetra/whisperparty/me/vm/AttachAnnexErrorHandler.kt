/*
 * Error callback that toasts the throwable's message, converted to a string.
 */
package com.selbetra.whisperparty.me.vm

import com.hjq.toast.Toaster

object AttachAnnexErrorHandler : (Throwable) -> Unit {
    override operator fun invoke(p1: Throwable) {
        Toaster.show(p1.message.toString())
    }
}
