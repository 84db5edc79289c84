/*
 * Error callback that toasts the throwable's nullable message directly, without calling toString.
 */
package com.selbetra.whisperparty.me.vm

import com.hjq.toast.Toaster

object ModifyUserInfoErrorHandler : (Throwable) -> Unit {
     override operator fun invoke(p1: Throwable) {
        Toaster.show(p1.message)

    }
}
