/*
 * Runs one interaction-gift request as a suspend block and hands the SetInteractionBean returned
 * by GiftRepository.sendInteractionGift to the callback.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.bean.SetInteractionBean
import com.selbetra.whisperparty.room.net.GiftRepository
import kotlinx.coroutines.CoroutineScope

class SendInteractionGiftBlock(
	private val roomId: String,
	private val targetUidSet: String,
	private val num: Int,
	private val interactionId: String,
	private val wholeMicro: Boolean,
	private val block: (SetInteractionBean) -> Unit
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val data = GiftRepository.sendInteractionGift(roomId, targetUidSet, num, interactionId, wholeMicro)
		// Skipped if the request throws, so this callback only ever receives a returned result.
		block(data)
	}
}
