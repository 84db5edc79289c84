/*
 * Fetches the gift panel for this user and room, then sets it on RoomManager.roomGiftPanel;
 * nothing is set if the fetch throws.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.net.GiftRepository

suspend fun getGiftPanel(userId: Long, roomId: Long) {
    RoomManager.roomGiftPanel
        .setValue(GiftRepository.giftPanel(userId, roomId))
}
