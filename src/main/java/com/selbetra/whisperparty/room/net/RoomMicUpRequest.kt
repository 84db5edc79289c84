/*
 * Holds the arguments for inviting a user onto a mic seat and sends them when invoked.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

/**
 * 邀请上麦
 */
internal class RoomMicUpRequest(
    private val targetUid: Long,
    private val roomId: Long,
    private val position: Int
) : Request<String> {
    /**
     * Sends the fields in constructor order and returns the API response unchanged.
     */
    override suspend fun invoke(): ResponseData<String> {
        return RoomRepository.apiRoom.roomMicUp(targetUid, roomId, position)
    }
}
