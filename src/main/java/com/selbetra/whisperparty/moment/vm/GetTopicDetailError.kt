/*
 * Toasts the error message; when the throwable has no message, it shows "null".
 */
package com.selbetra.whisperparty.moment.vm

import com.hjq.toast.Toaster

internal object GetTopicDetailError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Toaster.show(it.message.toString())
    }
}
