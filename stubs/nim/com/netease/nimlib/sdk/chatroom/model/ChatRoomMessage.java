package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.NIMMessage;

/** Stand-in for the NetEase IM SDK: a message of a chat room (sessionId is the room id). */
public class ChatRoomMessage extends NIMMessage {
    public ChatRoomMessageExtension chatRoomMessageExtension;

    public ChatRoomMessage() {
        sessionType = SessionTypeEnum.ChatRoom;
    }

    /** The sender's nick, avatar and enter extension as they were when the message was sent. */
    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return chatRoomMessageExtension;
    }
}
