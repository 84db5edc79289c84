/*
 * Builds an error handler that reports false to the callback, then toasts the message.
 */
package com.selbetra.whisperparty.moment.vm

import com.hjq.toast.Toaster

val setMomentPrivacyError: ((Boolean) -> Unit) -> (Throwable) -> Unit = { callback ->
    {
        callback(false)
        Toaster.show(it.message.toString())
    }
}
