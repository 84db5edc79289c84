package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.util.Entry;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/** Part of the NetEase IM SDK stand-in: the ChatRoomService calls, made against the stand-in server. */
public final class ChatRooms {
    private ChatRooms() {
    }

    public static AbortableFuture<EnterChatRoomResultData> enter(EnterChatRoomData data) {
        String roomId = data.getRoomId();
        return Link.async(() -> {
            JSONObject r = Link.object(Link.call("room/enter", Json.o("roomId", roomId, "ext", Json.object(data.getExtension()))));
            // Entering only records the room in Rooms.entered and tells the room.status observers
            // LOGINED. There is no per-room connection here, so no reconnecting states are ever
            // reported.
            Rooms.entered.add(roomId);
            Link.tell("room.status", new ChatRoomStatusChangeData(roomId, StatusCode.LOGINED));
            return new EnterChatRoomResultData(roomId, member(r.optJSONObject("member")), info(r.optJSONObject("info")));
        });
    }

    public static void exit(String roomId) {
        Rooms.entered.remove(roomId);
        Link.async(() -> Link.call("room/exit", Json.o("roomId", roomId)));
    }

    public static InvocationFuture<List<Entry<String, String>>> queue(String roomId) {
        return Link.async(() -> {
            JSONArray a = Link.array(Link.call("room/queue", Json.o("roomId", roomId)));
            List<Entry<String, String>> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                JSONObject e = a.getJSONObject(i);
                l.add(new Entry<>(e.getString("key"), e.getString("value")));
            }
            return l;
        });
    }

    public static InvocationFuture<ChatRoomInfo> info(String roomId) {
        return Link.async(() -> info(Link.object(Link.call("room/info", Json.o("roomId", roomId)))));
    }

    public static InvocationFuture<List<ChatRoomMember>> members(String roomId, MemberQueryType type, long time, int limit) {
        return Link.async(() -> members(Link.array(Link.call("room/members",
                Json.o("roomId", roomId, "type", type.name(), "time", Link.server(time), "limit", limit)))));
    }

    public static InvocationFuture<List<ChatRoomMember>> membersByIds(String roomId, List<String> accounts) {
        return Link.async(() -> members(Link.array(Link.call("room/membersByIds",
                Json.o("roomId", roomId, "accounts", new JSONArray(accounts))))));
    }

    public static InvocationFuture<Void> kick(String roomId, String account) {
        return Link.async(() -> {
            Link.call("room/kick", Json.o("roomId", roomId, "account", account));
            return null;
        });
    }

    public static InvocationFuture<List<ChatRoomMessage>> history(String roomId, long startTime, int limit,
                                                                  QueryDirectionEnum direction, MsgTypeEnum[] types) {
        return Link.async(() -> {
            JSONArray t = new JSONArray();
            if (types != null) for (MsgTypeEnum m : types) t.put(m.getValue());
            List<ChatRoomMessage> l = new ArrayList<>();
            for (IMMessage m : Codec.messages(Link.array(Link.call("room/history", Json.o("roomId", roomId, "time", Link.server(startTime),
                    "limit", limit, "direction", direction.name(), "types", t))))) {
                l.add((ChatRoomMessage) m);
            }
            return l;
        });
    }

    static ChatRoomMember member(JSONObject o) {
        if (o == null) return null;
        ChatRoomMember m = new ChatRoomMember();
        m.roomId = o.optString("roomId");
        m.account = o.optString("account");
        m.nick = o.optString("nick");
        m.avatar = o.optString("avatar");
        m.extension = Codec.ext(o, "ext");
        m.enterTime = Link.local(o.optLong("enterTime"));
        m.updateTime = Link.local(o.optLong("updateTime"));
        m.online = o.optBoolean("online", true);
        return m;
    }

    static List<ChatRoomMember> members(JSONArray a) {
        List<ChatRoomMember> l = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) l.add(member(a.optJSONObject(i)));
        return l;
    }

    static ChatRoomInfo info(JSONObject o) {
        ChatRoomInfo i = new ChatRoomInfo();
        if (o == null) return i;
        i.roomId = o.optString("roomId");
        i.name = o.optString("name");
        i.creator = o.optString("creator");
        i.onlineUserCount = o.optInt("onlineUserCount");
        return i;
    }
}
