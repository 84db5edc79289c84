/*
 * Error callback that displays the throwable's message string in a toast.
 */
package com.selbetra.whisperparty.me.vm

import com.hjq.toast.Toaster

object GetUserLabelErrorHandler : (Throwable) -> Unit {
     override operator fun invoke(p1: Throwable) {
        Toaster.show(p1.message.toString())

    }
}
