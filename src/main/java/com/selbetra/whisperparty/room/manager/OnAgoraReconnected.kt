/*
 * After an RTC reconnect, refreshes the mic queue and then restores the current user's stream
 * state from the mic slot they hold. A CompletableDeferred bridges the callback-based queue fetch
 * into this coroutine, and a three-second timeout bounds the wait. If the fetch times out or
 * fails, the function still goes on and uses the cached mic data.
 */
package com.selbetra.whisperparty.room.manager

import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Agora RTC 重连成功时调用，同步麦位队列后恢复当前用户的推流状态。
 */
internal suspend fun onAgoraReconnected(roomId: String) {
    val deferred = CompletableDeferred<Boolean>()
    RoomManager.fetchQueue(roomId, object : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            // Only the first callback result is kept.
            if (!deferred.isCompleted) {
                deferred.complete(success)
            }
        }
    })
    val syncSuccess = withTimeoutOrNull(3000L) {
        deferred.await()
    } ?: false
    if (!syncSuccess) {
        LogCollector.writeRoomLog("🔥 onAgoraReconnected - 队列同步超时或失败，使用当前缓存状态")
    }

    val myPosition = RoomManager.getUserMicPosition(RoomManager.currentUserId.toString())
    LogCollector.writeRoomLog("🔥 onAgoraReconnected - 队列同步完成，检查当前用户麦位 userId=${RoomManager.currentUserId} position=$myPosition")
    // A position of -1 means the user holds no slot. Both that case and a null slot entry end in
    // setStreamState(currentUserId, true, false).
    if (myPosition != -1) {
        val isMute = RoomManager.mRoomMikeInfo[myPosition]?.isMute()
        if (isMute != null) {
            LogCollector.writeRoomLog("🔥 onAgoraReconnected - 恢复麦位状态 position=$myPosition isMute=$isMute")
            RoomManager.setStreamState(RoomManager.currentUserId, isMute, true)
            if (!isMute && RoomManager.isMicOpenLive.value == true) {
                RTCStreamManager.setMicrophoneState(true)
                LogCollector.writeRoomLog("🔥 onAgoraReconnected - 恢复麦克风开启状态")
            }
        } else {
            LogCollector.writeRoomLog("🔥 onAgoraReconnected - 麦位数据为null，强制下麦")
            RoomManager.setStreamState(RoomManager.currentUserId, true, false)
        }
    } else {
        LogCollector.writeRoomLog("🔥 onAgoraReconnected - 不在麦位上，设置为观众角色")
        RoomManager.setStreamState(RoomManager.currentUserId, true, false)
    }
}
