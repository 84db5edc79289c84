/*
 * Shows the error message in a toast; a null message appears as "null".
 */
package com.selbetra.whisperparty.moment.vm

import com.hjq.toast.Toaster

internal object CommentReplyPageError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Toaster.show(it.message.toString())
    }
}
