/*
 * Forwards the type, switch state and room id to RoomRepository.switchScreen as a suspend block.
 * Success is silent, with no callback or toast.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.net.RoomRepository
import kotlinx.coroutines.CoroutineScope

class SwitchScreenBlock(
	private val type: Int,
	private val switchStatus: Boolean,
	private val roomId: Long
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		RoomRepository.switchScreen(type, switchStatus, roomId)
	}
}
