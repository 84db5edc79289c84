/*
 * Unlike the real SDK's push connection, events come from Link's repeated event requests, a batch
 * at a time. Within a batch, revokes, deleted conversations, room kicks and kick-outs are told as
 * they are met. Received messages, conversations, receipts and room messages are each told once
 * per batch, after those.
 */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.IMMessageFilter;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.StatusCode;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the NetEase IM SDK stand-in: the account's events from the stand-in server, handed to the
 * observers the app registered (in the order they came, a batch at a time).
 */
final class Events {
    static volatile IMMessageFilter filter;

    private Events() {
    }

    static void dispatch(JSONArray events) {
        List<IMMessage> received = new ArrayList<>();
        List<ChatRoomMessage> roomMessages = new ArrayList<>();
        List<RecentContact> recents = new ArrayList<>();
        List<MessageReceipt> receipts = new ArrayList<>();
        for (int i = 0; i < events.length(); i++) {
            JSONObject e = events.optJSONObject(i);
            JSONObject d = e.optJSONObject("data");
            switch (e.optString("type")) {
                case "msg": {
                    IMMessage m = Codec.message(d);
                    IMMessageFilter f = filter;
                    if (f == null || !f.shouldIgnore(m)) received.add(m);
                    break;
                }
                case "recent":
                    recents.add(Codec.recent(d));
                    break;
                case "recentDeleted":
                    Link.tell("msg.recentDeleted", Codec.recent(d));
                    break;
                case "receipt":
                    receipts.add(new MessageReceipt(d.optString("sessionId"), Link.local(d.optLong("time"))));
                    break;
                case "revoke":
                    Link.tell("msg.revoke", new RevokeMsgNotification(Codec.message(d.optJSONObject("message")), d.optString("revokeAccount")));
                    break;
                case "room.msg":
                    if (Rooms.entered.contains(d.optString("sessionId"))) roomMessages.add((ChatRoomMessage) Codec.message(d));
                    break;
                case "room.kick": {
                    String roomId = d.optString("roomId");
                    Rooms.entered.remove(roomId);
                    Link.tell("room.kick", new ChatRoomKickOutEvent(roomId,
                            ChatRoomKickOutEvent.ChatRoomKickOutReason.valueOf(d.optString("reason", "UNKNOWN"))));
                    break;
                }
                case "kick":
                    Auth.kickReason = d == null ? "" : d.optString("reason", "");
                    Link.loggedOut(StatusCode.KICKOUT);
                    break;
                default:
                    break;
            }
        }
        if (!recents.isEmpty()) Link.tell("msg.recent", recents);
        if (!received.isEmpty()) Link.tell("msg.receive", received);
        if (!receipts.isEmpty()) Link.tell("msg.receipt", receipts);
        if (!roomMessages.isEmpty()) Link.tell("room.receive", roomMessages);
    }
}
