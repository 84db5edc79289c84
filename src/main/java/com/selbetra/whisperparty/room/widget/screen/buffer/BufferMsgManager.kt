/*
 * Front for BufferMsgChat. It routes single or batched messages into the buffer and forwards each
 * flushed batch to block. ready() starts the flush loop, and release() stops it and drops block.
 */
package com.selbetra.whisperparty.room.widget.screen.buffer

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import java.util.LinkedList
import kotlin.Pair

class BufferMsgManager constructor(var block: ((LinkedList<Pair<Int, ChatRoomMessage>>) -> Unit)? = null) {

    var mBufferTime = 400

    /**
     * Built on first use, so mBufferTime only applies if it is set before the first call that
     * touches the buffer.
     */
    private val iBufferChat: BufferMsgChat by lazy {
        BufferMsgChat(this, mBufferTime)
    }

    fun addMultiMsg(list: List<Pair<Int, ChatRoomMessage>>, isNew: Boolean) {
        iBufferChat.addChat(list, isNew)
    }

    fun addSingleMsg(data: Pair<Int, ChatRoomMessage>) {
        iBufferChat.addChat(data)
    }

    fun updateChatData(mBufferLists: LinkedList<Pair<Int, ChatRoomMessage>>) {
        block?.invoke(mBufferLists)
    }

    fun release() {
        iBufferChat.release()
        block = null
    }

    fun ready() {
        iBufferChat.play()
    }

}
