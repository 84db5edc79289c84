package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.Map;

/** Stand-in for the NetEase IM SDK: who sent a chat room message, as they entered the room. */
public class ChatRoomMessageExtension implements Serializable {
    public String senderNick;
    public String senderAvatar;
    public Map<String, Object> senderExtension;

    public String getSenderNick() {
        return senderNick;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public Map<String, Object> getSenderExtension() {
        return senderExtension;
    }
}
