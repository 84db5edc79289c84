package com.selbetra.whisperparty.room.fragment

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import kotlinx.coroutines.flow.FlowCollector

class MessageEventCollector<T>(
    private val fragment: BaseRoomFragment<T>
) : FlowCollector<Pair<Int, ChatRoomMessage>?> {
    /**
     * A null item means the message list is cleared. Any other pair is appended.
     */
    override suspend fun emit(value: Pair<Int, ChatRoomMessage>?) {
        if (value == null) {
            fragment.getMessageView()?.clearMessage()
        } else {
            fragment.getMessageView()?.addMessage(value)
        }
    }
}
