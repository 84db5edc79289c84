/*
 * Displays the failure's message in a toast, or "null" if it has none.
 */
package com.selbetra.whisperparty.moment.vm

import com.hjq.toast.Toaster

internal object GetMomentMsgUnNumError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Toaster.show(it.message.toString())
    }
}
