/*
 * Handles a failed unblock request by logging its message under a "removeMemberBlock" prefix and
 * showing it as a toast.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

// 解除对成员的封禁发生错误时
internal object RoomVmRemoveMemberBlockError : (Throwable) -> Unit {
    override fun invoke(it : Throwable) {
        LogCollector.writeRoomLog("removeMemberBlock " + it.message)
        Toaster.show(it.message.toString())
    }
}
