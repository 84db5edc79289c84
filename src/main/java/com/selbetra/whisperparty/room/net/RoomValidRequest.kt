/*
 * Asks the room API to validate a room for the given source and refValue.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

/**
 * 校验房间
 */
internal class RoomValidRequest(
    private val roomId: Long,
    private val source: Int,
    private val refValue: Int
) : Request<String> {
    /**
     * Forwards the three values unchanged and returns the raw response.
     */
    override suspend fun invoke(): ResponseData<String> {
        return RoomRepository.apiRoom.roomValid(roomId, source, refValue)
    }
}
