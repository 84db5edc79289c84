package com.selbetra.whisperparty.room.widget.screen.buffer

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

/**
 * BufferMsgChat does not implement this; its addChat overloads take Int-tagged pairs.
 */
interface IBufferMsgChat {

    fun addChat(chatMsg: ChatRoomMessage)

    //true:add to last ; false: add to first
    fun addChat(chatLists: List<ChatRoomMessage>, isNew: Boolean = true)

    fun play()

    fun release()

}
