/*
 * Builds a member-fetch failure handler that logs and toasts the error.
 */
package com.selbetra.whisperparty.room.bean

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

fun roomMemberGetError(block: (Boolean) -> Unit): (Throwable) -> Unit = {
    LogCollector.writeRoomLog("roomMemberGet error ${it.message}")
    Toaster.show("roomMemberGet ${it.message}")
    block.invoke(false)
}
