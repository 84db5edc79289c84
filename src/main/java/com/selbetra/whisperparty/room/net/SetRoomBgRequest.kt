/*
 * Applies a background, chosen by id, to a room through the room API.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

/**
 * 设置房间背景
 */
internal class SetRoomBgRequest(
    private val roomId: Long,
    private val backgroundId: Long
) : Request<String> {
    /**
     * Both ids are forwarded unchanged, with no local validation.
     */
    override suspend fun invoke(): ResponseData<String> {
        return RoomRepository.apiRoom.setRoomBg(roomId, backgroundId)
    }
}
