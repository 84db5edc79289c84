package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** Stand-in for the NetEase IM SDK: a chat room and how many are in it. */
public class ChatRoomInfo implements Serializable {
    public String roomId;
    public String name;
    public String creator;
    public int onlineUserCount;

    public String getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public String getCreator() {
        return creator;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }
}
