/*
 * Turns the result of an enter-room request into a Boolean that resumes a suspended coroutine. On
 * success it stores the room id, the member and the numeric user id in RoomManager, then refreshes
 * the online-uid cache before resuming with true. On failure or exception it logs, shows a toast
 * and resumes with false.
 */
package com.selbetra.whisperparty.room.manager

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * @description: joinRoom 回调
 */
internal class JoinRoomCallback(
    private val roomId: String,
    private val continuation: CancellableContinuation<Boolean>,
) : RequestCallback<EnterChatRoomResultData> {

    override fun onSuccess(data: EnterChatRoomResultData?) {
        LogCollector.writeRoomLog("joinRoom onSuccess roomId: $roomId")
        RoomManager.currentRoomId = roomId
        RoomManager.currentUserMember = data?.member
        // Null when the account is missing or is not a valid Long: "12345" gives 12345, while
        // "abc" gives null.
        RoomManager.currentUserId = data?.member?.account?.toLongOrNull()
        // 初始化在线用户集合
        RoomManager.resetRoomOnlineUidSetIfNeeded(roomId)
        // 同步在线用户集合
        RoomManager.syncRoomOnlineUidSetIfNeeded()
        // The room state is stored before this resume, so the resumed caller can read it.
        continuation.resume(true)
    }

    override fun onFailed(code: Int) {
        LogCollector.writeRoomLog("joinRoom onFailed roomId: $roomId code：$code")
        Toaster.show("进入房间失败 $code")
        continuation.resume(false)
    }

    override fun onException(exception: Throwable?) {
        LogCollector.writeRoomLog("joinRoom onException exception：$exception")
        continuation.resume(false)
        Toaster.show("进入房间出现异常 （-20002）")
    }
}
