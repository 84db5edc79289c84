package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.standin.Link;
import java.util.List;

/**
 * Stand-in for the NetEase IM SDK: tells of chat room messages (sent ones, the server's notifications:
 * members in and out, roles, mutes, room info, queue changes, and its custom {first, second, data}
 * messages), of the account's state in a room and of being put out of one.
 */
public class ChatRoomServiceObserver {
    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        Link.observe("room.status", observer, register);
    }

    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        Link.observe("room.receive", observer, register);
    }

    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        Link.observe("room.kick", observer, register);
    }
}
