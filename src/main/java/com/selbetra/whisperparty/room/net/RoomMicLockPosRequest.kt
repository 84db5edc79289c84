/*
 * Wraps a request to lock or unlock a mic position in a room, sending it to the room API when
 * invoked.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

// ── Mic lock ──

/**
 * 锁麦
 */
internal class RoomMicLockPosRequest(
    private val roomId: Long,
    private val position: Int,
    private val state: Int
) : Request<String> {
    /**
     * Passes roomId, position and state through unchanged and returns the API response.
     */
    override suspend fun invoke(): ResponseData<String> {
        return RoomRepository.apiRoom.roomMicLockPos(roomId, position, state)
    }
}
