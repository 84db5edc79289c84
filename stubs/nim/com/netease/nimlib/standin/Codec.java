package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import java.io.File;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the NetEase IM SDK stand-in: messages and conversations to and from the JSON the stand-in
 * server keeps. A custom message's attachment travels as its own toJson(true) and is read back by
 * the parser the app registered (MsgService.registerCustomAttachmentParser).
 */
public final class Codec {
    static volatile MsgAttachmentParser parser;

    private Codec() {
    }

    public static void setParser(MsgAttachmentParser p) {
        parser = p;
    }

    public static JSONObject json(IMMessage m) {
        MsgAttachment a = m.getAttachment();
        return Json.o("uuid", m.getUuid(), "sessionId", m.getSessionId(), "sessionType", m.getSessionType().getValue(),
                "msgType", m.getMsgType().getValue(), "subtype", m.getSubtype(), "content", m.getContent(),
                "attach", a == null ? null : a.toJson(true), "remoteExt", Json.object(m.getRemoteExtension()),
                "pushPayload", Json.object(m.getPushPayload()), "time", m.getTime());
    }

    public static NIMMessage message(JSONObject o) {
        SessionTypeEnum type = SessionTypeEnum.typeOfValue(o.optInt("sessionType"));
        NIMMessage m = type == SessionTypeEnum.ChatRoom ? new ChatRoomMessage() : new NIMMessage();
        m.uuid = o.optString("uuid", m.uuid);
        m.serverId = o.optLong("serverId");
        m.sessionId = o.optString("sessionId");
        m.sessionType = type;
        m.fromAccount = o.optString("fromAccount");
        m.fromNick = o.optString("fromNick", null);
        m.msgType = MsgTypeEnum.typeOfValue(o.optInt("msgType"));
        m.subtype = o.optInt("subtype");
        m.content = o.optString("content", null);
        m.time = o.optLong("time");
        m.status = MsgStatusEnum.success;
        m.remoteRead = o.optBoolean("remoteRead");
        m.remoteExtension = ext(o, "remoteExt");
        m.pushPayload = ext(o, "pushPayload");
        m.localExtension = ext(o, "localExt");
        m.callbackExtension = o.optString("callbackExt", null);
        m.yidunAntiSpamRes = o.optString("antiSpamRes", null);
        m.attachment = attachment(m.msgType, type == SessionTypeEnum.ChatRoom, o.optString("attach", null));
        if (m.attachment instanceof FileAttachment) {
            File local = cached(((FileAttachment) m.attachment).getUrl());
            if (local != null) {
                ((FileAttachment) m.attachment).setPath(local.getAbsolutePath());
                m.attachStatus = AttachStatusEnum.transferred;
            }
        }
        if (m instanceof ChatRoomMessage) {
            ChatRoomMessageExtension ext = new ChatRoomMessageExtension();
            ext.senderNick = m.fromNick;
            ext.senderAvatar = o.optString("senderAvatar", null);
            ext.senderExtension = ext(o, "senderExt");
            ((ChatRoomMessage) m).chatRoomMessageExtension = ext;
        }
        return m;
    }

    static MsgAttachment attachment(MsgTypeEnum type, boolean chatRoom, String text) {
        if (text == null || text.isEmpty()) return null;
        if (type == MsgTypeEnum.custom) {
            MsgAttachmentParser p = parser;
            return p == null ? null : p.parse(text);
        }
        JSONObject o;
        try {
            o = new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
        switch (type) {
            case image: {
                ImageAttachment a = new ImageAttachment();
                a.load(o);
                return a;
            }
            case audio: {
                AudioAttachment a = new AudioAttachment();
                a.load(o);
                return a;
            }
            case video: {
                VideoAttachment a = new VideoAttachment();
                a.load(o);
                return a;
            }
            case notification: {
                NotificationType n = NotificationType.typeOfValue(o.optInt("type", -1));
                NotificationAttachment a = !chatRoom
                        ? (n == NotificationType.InviteMember || n == NotificationType.KickMember || n == NotificationType.LeaveTeam
                                ? new MemberChangeAttachment() : new NotificationAttachment())
                        : n == NotificationType.ChatRoomQueueChange ? new ChatRoomQueueChangeAttachment() : new ChatRoomNotificationAttachment();
                a.load(o);
                return a;
            }
            default:
                return null;
        }
    }

    public static List<IMMessage> messages(JSONArray a) {
        List<IMMessage> l = new java.util.ArrayList<>();
        for (int i = 0; i < a.length(); i++) l.add(message(a.optJSONObject(i)));
        return l;
    }

    public static RecentContact recent(JSONObject o) {
        if (o == null) return null;
        RecentContact c = new RecentContact();
        c.contactId = o.optString("contactId");
        c.sessionType = SessionTypeEnum.typeOfValue(o.optInt("sessionType"));
        c.recentMessageId = o.optString("recentMessageId", null);
        c.fromAccount = o.optString("fromAccount", null);
        c.fromNick = o.optString("fromNick", null);
        c.msgType = MsgTypeEnum.typeOfValue(o.optInt("msgType", -1));
        c.content = o.optString("content", null);
        c.attachment = attachment(c.msgType, false, o.optString("attach", null));
        c.unreadCount = o.optInt("unread");
        c.time = o.optLong("time");
        c.tag = o.optLong("tag");
        c.extension = ext(o, "extension");
        return c;
    }

    public static List<RecentContact> recents(JSONArray a) {
        List<RecentContact> l = new java.util.ArrayList<>();
        for (int i = 0; i < a.length(); i++) l.add(recent(a.optJSONObject(i)));
        return l;
    }

    /** The local copy of the file at url (downloaded, or the sender's own), null when there is none. */
    public static File cached(String url) {
        if (url == null || url.isEmpty()) return null;
        File f = cacheFile(url);
        return f.isFile() ? f : null;
    }

    public static File cacheFile(String url) {
        return new File(Link.cacheDir(), Integer.toHexString(url.hashCode()) + "_" + url.substring(url.lastIndexOf('/') + 1));
    }

    static Map<String, Object> ext(JSONObject o, String key) {
        JSONObject e = o.optJSONObject(key);
        return e == null ? null : Json.map(e);
    }
}
