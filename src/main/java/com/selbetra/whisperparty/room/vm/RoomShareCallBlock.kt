/*
 * Calls the repository's share-call request with the id; exceptions reach the caller.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.net.RoomRepository

internal suspend fun roomShareCallBlock(id: Long) {
    RoomRepository.roomShareCall(id)
}
