package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/** Stand-in for the NetEase IM SDK: makes chat room messages. */
public final class ChatRoomMessageBuilder {
    private ChatRoomMessageBuilder() {
    }

    private static ChatRoomMessage message(String roomId, MsgTypeEnum type) {
        ChatRoomMessage m = new ChatRoomMessage();
        m.sessionId = roomId;
        m.msgType = type;
        m.chatRoomMessageExtension = new ChatRoomMessageExtension();
        return m;
    }

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        ChatRoomMessage m = message(roomId, MsgTypeEnum.text);
        m.content = text;
        return m;
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        ChatRoomMessage m = message(roomId, MsgTypeEnum.custom);
        m.attachment = attachment;
        return m;
    }

    public static ChatRoomMessage createTipMessage(String roomId) {
        return message(roomId, MsgTypeEnum.tip);
    }
}
