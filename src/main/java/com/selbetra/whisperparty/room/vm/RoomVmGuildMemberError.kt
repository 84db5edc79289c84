/*
 * Shows a failed guild member request's message as a toast only; a null message appears as "null".
 */
package com.selbetra.whisperparty.room.vm

import com.hjq.toast.Toaster

internal object RoomVmGuildMemberError : (Throwable) -> Unit {
    override fun invoke(it : Throwable) {
        Toaster.show(it.message.toString())
    }
}
