/*
 * Passes a chat room message history result to block and logs each outcome.
 */
package com.selbetra.whisperparty.room.manager

import com.selbetra.whisperparty.base.ext.loge
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

class GetMessageHistoryCallback(private val block: (list: List<ChatRoomMessage>?) -> Unit) :
    RequestCallback<List<ChatRoomMessage>?> {
    override fun onSuccess(module: List<ChatRoomMessage>?) {
        "getMessageHistory  onSuccess $module ".loge()
        block(module)
    }

    override fun onFailed(code: Int) {
        "getMessageHistory  onFailed code: $code ".loge()
        // Failure and exception both pass null, so block cannot tell them apart from a successful
        // null result.
        block(null)
    }

    override fun onException(exception: Throwable?) {
        "getMessageHistory  onException: ${exception?.message} ".loge()
        block(null)
    }
}
