/*
 * Reports false to its callback, then toasts the throwable's message.
 */
package com.selbetra.whisperparty.moment.vm

import com.hjq.toast.Toaster

internal class DeleteMomentError(
        private val block: (Boolean) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        block(false)
        Toaster.show(it.message.toString())
    }
}
