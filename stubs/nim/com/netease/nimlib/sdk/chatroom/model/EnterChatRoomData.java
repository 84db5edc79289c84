package com.netease.nimlib.sdk.chatroom.model;

import java.util.Map;

/** Stand-in for the NetEase IM SDK: what entering a chat room sends: the room and the member's extension. */
public class EnterChatRoomData {
    private final String roomId;
    private Map<String, Object> extension;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
