/*
 * Sends the gift request, then calls block with true; if the request throws, block is never
 * called.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.net.GiftRepository

internal suspend fun sendAllGiftBlock(
    targetUid: String,
    roomId: String,
    sendType: Int, block: (isSuccess: Boolean) -> Unit
) {
    GiftRepository.sendAllGift(targetUid, roomId, sendType)
    block(true)
}
