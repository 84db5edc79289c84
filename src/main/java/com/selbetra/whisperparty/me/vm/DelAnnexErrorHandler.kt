/*
 * Error callback that shows the throwable's message as a toast string.
 */
package com.selbetra.whisperparty.me.vm

import com.hjq.toast.Toaster

object DelAnnexErrorHandler : (Throwable) -> Unit {
     override fun invoke(p1: Throwable) {
        Toaster.show(p1.message.toString())

    }
}
