/*
 * Switches the room's tag through RoomRepository.switchRoomTag. It reports nothing on success, so
 * there is no callback or toast.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.net.RoomRepository
import kotlinx.coroutines.CoroutineScope

class SwitchRoomTagBlock(
	private val tagId: Int,
	private val roomId: String
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		RoomRepository.switchRoomTag(tagId, roomId)
	}
}
