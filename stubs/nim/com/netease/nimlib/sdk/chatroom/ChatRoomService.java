package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.nimlib.standin.ChatRooms;
import com.netease.nimlib.standin.Messages;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the NetEase IM SDK: chat rooms on the stand-in server: entering and leaving (the
 * member list), the room's queue (a voice room's mic seats, changed by the app's /room/mic/... calls),
 * members, messages and history.
 */
public class ChatRoomService {
    /**
     * This stub ignores retryCount and tries to enter only once, while the NIM SDK retries a
     * failed enter up to that many times.
     */
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        return ChatRooms.enter(data);
    }

    public void exitChatRoom(String roomId) {
        ChatRooms.exit(roomId);
    }

    public InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
        return ChatRooms.queue(roomId);
    }

    public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        return ChatRooms.info(roomId);
    }

    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit) {
        return ChatRooms.members(roomId, type, time, limit);
    }

    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
        return ChatRooms.membersByIds(roomId, accounts);
    }

    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        return Messages.send(message);
    }

    /**
     * This stub drops notifyExtension, while the NIM SDK sends it along with the kick
     * notification.
     */
    public InvocationFuture<Void> kickMember(String roomId, String account, Map<String, Object> notifyExtension) {
        return ChatRooms.kick(roomId, account);
    }

    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryExType(String roomId, long startTime, int limit,
                                                                            QueryDirectionEnum direction, MsgTypeEnum[] types) {
        return ChatRooms.history(roomId, startTime, limit, direction, types);
    }
}
