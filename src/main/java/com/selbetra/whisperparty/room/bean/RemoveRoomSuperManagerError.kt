/*
 * Failure handler for removing a room super manager.
 */
package com.selbetra.whisperparty.room.bean

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

val removeRoomSuperManagerError: (Throwable) -> Unit = {
    LogCollector.writeRoomLog("removeRoomSuperManager ${it.message}")
    Toaster.show(it.message.toString())
}
