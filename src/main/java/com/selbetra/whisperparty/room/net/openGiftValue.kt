/*
 * Wraps the gift-value request for a room in a suspend lambda, so nothing is sent until the caller
 * invokes it.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

fun openGiftValue(roomId: Long): suspend () -> ResponseData<String> = { RoomRepository.apiRoom.openGiftValue(roomId) }
