/*
 * Wraps a share-related API call keyed by a single id.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

/**
 * 分享记录拉取
 */
internal class RoomShareCallRequest(
    private val id: Long
) : Request<String> {
    /**
     * Returns the API response unchanged.
     */
    override suspend fun invoke(): ResponseData<String> {
        return RoomRepository.apiRoom.roomShareCall(id)
    }
}
