/*
 * Runs the repository call for the room, and toasts a fixed text only if that call returns without
 * throwing.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.net.RoomRepository
import com.hjq.toast.Toaster

suspend fun closeGiftValue(roomId: Long) {
    RoomRepository.closeGiftValue(roomId)
    Toaster.show("设置成功")
}
