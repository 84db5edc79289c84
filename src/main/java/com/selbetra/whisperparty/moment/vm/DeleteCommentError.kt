package com.selbetra.whisperparty.moment.vm

import com.hjq.toast.Toaster

internal object DeleteCommentError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Errors reach the user only as a toast; there is no callback here.
        Toaster.show(it.message.toString())
    }
}
