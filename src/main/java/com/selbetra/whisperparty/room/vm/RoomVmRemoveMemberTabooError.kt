/*
 * Handles a failed unmute request by logging its message under a "removeMemberTaboo" prefix and
 * showing it as a toast.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

// 解除成员禁言发生错误时
internal object RoomVmRemoveMemberTabooError : (Throwable) -> Unit {
    override fun invoke(it : Throwable) {
        LogCollector.writeRoomLog("removeMemberTaboo " + it.message)
        Toaster.show(it.message.toString())
    }
}
