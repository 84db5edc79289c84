/*
 * Handles a failed manager removal by logging its message under a "removeRoomManager" prefix and
 * showing it as a toast.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

// 取消设置房间成员为管理员发生的错误
internal object RoomVmRemoveRoomManagerError : (Throwable) -> Unit {
    override fun invoke(it : Throwable) {
        LogCollector.writeRoomLog("removeRoomManager " + it.message)
        Toaster.show(it.message.toString())
    }
}
