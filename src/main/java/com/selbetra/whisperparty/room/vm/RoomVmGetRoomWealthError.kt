/*
 * Handles a failed room wealth request by logging its message under a "getRoomWealth" prefix and
 * showing it as a toast.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

// GetRoomWealth请求发生错误时
internal object RoomVmGetRoomWealthError: (Throwable) -> Unit {
    override fun invoke(it : Throwable) {
        LogCollector.writeRoomLog("getRoomWealth " + it.message)
        Toaster.show(it.message.toString())
    }
}
