/*
 * Runs one gift-send request as a suspend block: every constructor value goes unchanged to
 * GiftRepository.sendGift, and success is then reported through the callback.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.net.GiftRepository
import kotlinx.coroutines.CoroutineScope

class SendGiftBlock(
	private val targetUids: String?,
	private val sendType: Int,
	private val giftSource: Int,
	private val giftId: String?,
	private val giftNum: Int,
	private val roomId: String?,
	private val wholeMicro: Boolean,
	private val block: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		GiftRepository.sendGift(targetUids, sendType, giftSource, giftId, giftNum, roomId, wholeMicro)
		// Reached only when sendGift returns without throwing, so true always follows a completed
		// request.
		block(true)
	}
}
