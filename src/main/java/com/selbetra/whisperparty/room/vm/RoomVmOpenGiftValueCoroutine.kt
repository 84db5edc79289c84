/*
 * Turns on the room's gift value and shows a success toast only if the request does not throw.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.net.RoomRepository
import com.hjq.toast.Toaster

// 开启礼物值
internal suspend fun roomVmOpenGiftValueCoroutine(roomId: Long) {
    RoomRepository.openGiftValue(roomId)
    Toaster.show("设置成功")
}
