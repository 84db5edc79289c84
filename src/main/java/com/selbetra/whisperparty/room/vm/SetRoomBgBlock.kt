/*
 * Changes the room background through RoomRepository.setRoomBg and shows a success toast only
 * after that call returns without throwing.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.net.RoomRepository
import com.hjq.toast.Toaster
import kotlinx.coroutines.CoroutineScope

class SetRoomBgBlock(
	private val roomId: Long,
	private val backgroundId: Long
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		RoomRepository.setRoomBg(roomId, backgroundId)
		Toaster.show("修改成功")
	}
}
