/*
 * Bundles optional room-setting changes into one Request that is sent to the room API on invoke.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

/**
 * 更新房间参数(修改房间设置)
 */
internal class RoomParamUpdateRequest(
    private val roomId: Long,
    private val showGiftValue: Boolean?,
    private val hasAnimationEffect: Boolean?,
    private val isCloseInteraction: Int?,
    private val isOpenRobot: Boolean?,
    private val welcomeRobotName: String?,
    private val welcomeRemark: String?,
    private val leaveMode: Int?,
    private val boxMsgClose: Boolean?
) : Request<String> {
    /**
     * Every setting is nullable and forwarded as given, nulls included, in constructor order;
     * isCloseInteraction and leaveMode are Ints while the rest are Booleans or Strings.
     */
    override suspend fun invoke(): ResponseData<String> {
        return RoomRepository.apiRoom.roomParamUpdate(
            roomId, showGiftValue, hasAnimationEffect, isCloseInteraction,
            isOpenRobot, welcomeRobotName, welcomeRemark, leaveMode, boxMsgClose
        )
    }
}
