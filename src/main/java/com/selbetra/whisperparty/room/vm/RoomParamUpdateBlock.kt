/*
 * Sends a room settings update in which null arguments pass through unchanged, then shows one
 * toast for each setting that was supplied. The toasts run only after the repository call returns,
 * so a thrown failure skips all of them.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.net.RoomRepository
import com.hjq.toast.Toaster

internal suspend fun roomParamUpdateBlock(
    roomId: Long?,
    showGiftValue: Boolean?,
    hasAnimationEffect: Boolean?,
    isCloseInteraction: Int?,
    isOpenRobot: Boolean?,
    welcomeRobotName: String?,
    welcomeRemark: String?,
    leaveMode: Int?,
    boxMsgClose: Boolean?
) {
    // roomId must be non-null; a null value throws before any request is made.
    RoomRepository.roomParamUpdate(
        roomId!!,
        showGiftValue,
        hasAnimationEffect,
        isCloseInteraction,
        isOpenRobot,
        welcomeRobotName,
        welcomeRemark,
        leaveMode,
        boxMsgClose
    )
    if (null != showGiftValue) {
        Toaster.show(if (showGiftValue) "心动值已开启~" else "心动值已关闭~")
    }
    if (null != boxMsgClose) {
        Toaster.show(if (boxMsgClose) "中奖信息已关闭" else "中奖信息已开启")
    }
    if (null != hasAnimationEffect) {
        Toaster.show(if (!hasAnimationEffect) "礼物特效已开启" else "礼物特效已关闭")
    }
    if (null != isOpenRobot) {
        // Any non-null isOpenRobot, true or false, gets the same generic success toast.
        Toaster.show("设置成功")
    }
}
