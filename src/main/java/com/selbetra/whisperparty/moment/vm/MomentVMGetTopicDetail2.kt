package com.selbetra.whisperparty.moment.vm

import com.hjq.toast.Toaster

internal object MomentVMGetTopicDetail2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // A null exception message is displayed as the text "null".
        Toaster.show(it.message.toString())
    }
}
