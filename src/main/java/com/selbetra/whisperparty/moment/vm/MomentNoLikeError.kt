/*
 * Error handler that toasts the throwable's message, shown as "null" when absent.
 */
package com.selbetra.whisperparty.moment.vm

import com.hjq.toast.Toaster

val momentNoLikeError: (Throwable) -> Unit = { Toaster.show(it.message.toString()) }
