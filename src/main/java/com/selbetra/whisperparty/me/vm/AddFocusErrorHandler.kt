/*
 * Error callback that shows the throwable's message text in a toast.
 */
package com.selbetra.whisperparty.me.vm

import com.hjq.toast.Toaster

object AddFocusErrorHandler : (Throwable) -> Unit {
     override  fun invoke(p1: Throwable) {
        Toaster.show(p1.message.toString())
    }
}
