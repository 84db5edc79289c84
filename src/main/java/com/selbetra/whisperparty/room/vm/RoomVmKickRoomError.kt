/*
 * Handles a kick failure by logging its message under a "kickRoom" prefix and showing it as a
 * toast.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

// 踢人时发生错误
internal object RoomVmKickRoomError : (Throwable) -> Unit {
    override fun invoke(it : Throwable) {
        LogCollector.writeRoomLog("kickRoom " + it.message)
        Toaster.show(it.message.toString())
    }
}
