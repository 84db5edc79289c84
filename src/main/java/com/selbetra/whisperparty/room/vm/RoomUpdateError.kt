/*
 * Holds the avatar argument of the update that failed. When it is non-empty, an avatar failure
 * toast comes before the error message is logged and toasted.
 */
package com.selbetra.whisperparty.room.vm

import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

class RoomUpdateError(private val avatar: String?) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (!StringUtils.isEmpty(avatar)) {
            Toaster.show("房间头像修改失败了")
        }
        LogCollector.writeRoomLog("roomUpdate ${throwable.message}")
        Toaster.show("${throwable.message}")
    }

}
