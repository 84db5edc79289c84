/*
 * Failure handler that toasts the throwable's message, or "null" when there is none.
 */
package com.selbetra.whisperparty.moment.vm

import com.hjq.toast.Toaster

internal object MomentCommentError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Toaster.show(it.message.toString())
    }
}
