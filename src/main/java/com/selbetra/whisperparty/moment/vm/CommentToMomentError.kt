/*
 * Toasts the message of any throwable it receives; a null message shows as "null".
 */
package com.selbetra.whisperparty.moment.vm

import com.hjq.toast.Toaster

internal object CommentToMomentError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Toaster.show(it.message.toString())
    }
}
