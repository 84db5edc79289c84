/*
 * Sends updated room details, passing any new password through DESUtil before it is sent.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.base.util.DESUtil

/**
 * 更新房间信息
 */
internal class RoomUpdateRequest(
    private val roomPwd: String?,
    private val roomId: Long,
    private val avatar: String?,
    private val title: String?,
    private val roomDesc: String?,
    private val introduction: String?,
    private val backPic: String?
) : Request<String> {
    override suspend fun invoke(): ResponseData<String> {
        // A null password stays null, an empty string is sent as empty without transformation, and
        // any other value goes through DESUtil.DESAndBase64.
        val pwd = if (roomPwd != null) if (roomPwd.isEmpty()) "" else DESUtil.DESAndBase64(roomPwd) else null
        return RoomRepository.apiRoom.roomUpdate(roomId, avatar, title, roomDesc, introduction, backPic, pwd)
    }
}
