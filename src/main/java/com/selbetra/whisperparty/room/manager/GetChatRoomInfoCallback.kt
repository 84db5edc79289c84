/*
 * Logs each outcome of a chat room info request and hands a successful result, which may be null,
 * to block.
 */
package com.selbetra.whisperparty.room.manager

import com.selbetra.whisperparty.base.log.LogCollector
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo

class GetChatRoomInfoCallback(private val block: (result: ChatRoomInfo?) -> Unit) :
    RequestCallback<ChatRoomInfo?> {
    override fun onSuccess(info: ChatRoomInfo?) {
        LogCollector.writeRoomLog("getChatRoomInfo onSuccess ${info?.onlineUserCount.toString()}")
        block(info)
    }

    /**
     * On failure or exception, block is never called, so a caller waiting on it gets no answer.
     */
    override fun onFailed(code: Int) {
        LogCollector.writeRoomLog("getChatRoomInfo onFailed $code")
    }

    override fun onException(exception: Throwable?) {
        LogCollector.writeRoomLog("getChatRoomInfo onException $exception")
    }
}
