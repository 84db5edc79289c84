/*
 * Handles a failed gift value request by logging its message under an "openGiftValue" prefix and
 * showing it as a toast.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

// 开启礼物值发生错误时
internal object RoomVmOpenGiftValueError : (Throwable) -> Unit {
    override fun invoke(it : Throwable) {
        LogCollector.writeRoomLog("openGiftValue " + it.message)
        Toaster.show(it.message.toString())
    }
}
