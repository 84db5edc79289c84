/*
 * Kicks a user from a room; block(true) runs only if roomKick returns without throwing.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.net.RoomRepository

internal suspend fun roomVmKickRoomCoroutine(
    targetUid: Long,
    roomId: Long,
    isBlock: Boolean?,
    block: (Boolean) -> Unit
) {
    RoomRepository.roomKick(targetUid, roomId, isBlock)
    block(true)
}
