/*
 * Failure handler that toasts the throwable's message, showing "null" when absent.
 */
package com.selbetra.whisperparty.moment.vm

import com.hjq.toast.Toaster

internal object CommentLikeError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Toaster.show(it.message.toString())
    }
}
