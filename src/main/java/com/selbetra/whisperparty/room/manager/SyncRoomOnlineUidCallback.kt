/*
 * Adds the account of each returned chat-room member to RoomManager.roomOnlineUidSet and logs the
 * resulting set size. Failures and exceptions are only logged.
 */
package com.selbetra.whisperparty.room.manager

import com.selbetra.whisperparty.base.log.LogCollector
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember

/**
 * 将房间在线成员的 uid 同步到缓存
 */
internal class SyncRoomOnlineUidCallback : RequestCallback<List<ChatRoomMember>> {

    override fun onSuccess(result: List<ChatRoomMember>?) {
        // Only adds entries. A null list adds nothing, and members with a null account are
        // skipped.
        result?.forEach { member ->
            member.account?.let { RoomManager.roomOnlineUidSet.add(it) }
        }
        LogCollector.writeRoomLog("syncRoomOnlineUidSetIfNeeded: 同步完成，在线用户数=${RoomManager.roomOnlineUidSet.size}")
    }

    override fun onFailed(code: Int) {
        LogCollector.writeRoomLog("syncRoomOnlineUidSetIfNeeded: 同步失败 code=$code")
    }

    override fun onException(exception: Throwable?) {
        LogCollector.writeRoomLog("syncRoomOnlineUidSetIfNeeded: 同步异常 ${exception?.message}")
    }

}
