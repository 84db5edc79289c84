/*
 * Toasts the failure's message text; a null message displays as "null".
 */
package com.selbetra.whisperparty.moment.vm

import com.hjq.toast.Toaster

internal object CommentNoLikeError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Toaster.show(it.message.toString())
    }
}
