package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.IMMessageFilter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/** Part of the NetEase IM SDK stand-in: the MsgService calls, made against the stand-in server. */
public final class Messages {
    private Messages() {
    }

    private static JSONObject session(String sessionId, SessionTypeEnum type) {
        return Json.o("sessionId", sessionId, "sessionType", type.getValue());
    }

    public static InvocationFuture<Void> send(IMMessage message) {
        NIMMessage m = (NIMMessage) message;
        m.status = MsgStatusEnum.sending;
        return Link.async(() -> {
            try {
                m.fromAccount = Link.account();
                if (m.attachment instanceof FileAttachment) upload((FileAttachment) m.attachment);
                JSONObject r = Link.object(Link.call(m.sessionType == SessionTypeEnum.ChatRoom ? "room/send" : "msg/send",
                        Json.o("msg", Codec.json(m))));
                m.serverId = r.optLong("serverId");
                m.time = Link.local(r.optLong("time", Link.server(m.time)));
                m.fromNick = r.optString("fromNick", m.fromNick);
                m.status = MsgStatusEnum.success;
                if (m.attachment instanceof FileAttachment) m.attachStatus = AttachStatusEnum.transferred;
                Link.tell("msg.status", m);
                return null;
            } catch (Exception e) {
                m.status = MsgStatusEnum.fail;
                m.inBlackList = e instanceof Link.Failure && ((Link.Failure) e).code == 7101;
                Link.tell("msg.status", m);
                throw e;
            }
        });
    }

    /** Uploads the file of a message being sent (once) and keeps a copy under its url. */
    private static void upload(FileAttachment a) throws Exception {
        if (a.getUrl() != null || a.getPath() == null) return;
        File f = new File(a.getPath());
        String url = Link.upload(f);
        Files.copy(f.toPath(), Codec.cacheFile(url).toPath(), StandardCopyOption.REPLACE_EXISTING);
        a.setUrl(url);
    }

    public static AbortableFuture<Void> download(IMMessage message) {
        NIMMessage m = (NIMMessage) message;
        return Link.async(() -> {
            FileAttachment a = (FileAttachment) m.attachment;
            if (a == null || a.getUrl() == null) throw new Link.Failure(414, "no file");
            m.attachStatus = AttachStatusEnum.transferring;
            try {
                File f = Codec.cacheFile(a.getUrl());
                Link.download(a.getUrl(), f);
                a.setPath(f.getAbsolutePath());
                m.attachStatus = AttachStatusEnum.transferred;
                return null;
            } catch (Exception e) {
                m.attachStatus = AttachStatusEnum.fail;
                throw e;
            }
        });
    }

    public static InvocationFuture<Void> revoke(IMMessage m) {
        return Link.async(() -> {
            Link.call("msg/revoke", Json.o("uuid", m.getUuid()));
            return null;
        });
    }

    /** Keeps a message in the account's history only; with notify, observers hear it as received. */
    public static InvocationFuture<Void> saveLocal(IMMessage message, boolean notify, long time) {
        NIMMessage m = (NIMMessage) message;
        m.time = time;
        m.status = MsgStatusEnum.success;
        return Link.async(() -> {
            m.fromAccount = Link.account();
            JSONObject r = Link.object(Link.call("msg/saveLocal", Json.o("msg", Codec.json(m))));
            m.serverId = r.optLong("serverId");
            if (notify) Link.tell("msg.receive", Collections.singletonList(m));
            return null;
        });
    }

    public static void update(IMMessage m) {
        Link.async(() -> Link.call("msg/update", Json.o("uuid", m.getUuid(), "localExt", Json.object(m.getLocalExtension()),
                "status", m.getStatus().name())));
    }

    public static InvocationFuture<List<IMMessage>> history(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        return Link.async(() -> {
            JSONObject q = session(anchor.getSessionId(), anchor.getSessionType());
            q.put("time", Link.server(anchor.getTime())).put("serverId", anchor.getServerId()).put("direction", direction.name()).put("limit", limit);
            List<IMMessage> l = Codec.messages(Link.array(Link.call("msg/history", q)));
            if (asc == (direction == QueryDirectionEnum.QUERY_OLD)) Collections.reverse(l);
            return l;
        });
    }

    public static IMMessage last(String sessionId, SessionTypeEnum type) {
        // This blocks on a server round trip and gives null when the server returns no message
        // object. The SDK reads the last message from its local store.
        return Link.sync(() -> {
            Object r = Link.call("msg/last", session(sessionId, type));
            return r instanceof JSONObject ? Codec.message((JSONObject) r) : null;
        });
    }

    public static void delete(IMMessage m) {
        Link.async(() -> Link.call("msg/delete", Json.o("uuid", m.getUuid())));
    }

    public static void clear(String sessionId, SessionTypeEnum type) {
        Link.async(() -> Link.call("msg/clear", session(sessionId, type)));
    }

    public static InvocationFuture<Void> receipt(String sessionId, IMMessage m) {
        return Link.async(() -> {
            Link.call("msg/receipt", Json.o("sessionId", sessionId, "time", Link.server(m.getTime())));
            return null;
        });
    }

    public static void setFilter(IMMessageFilter filter) {
        Events.filter = filter;
    }

    // ---- conversations ----

    public static InvocationFuture<List<RecentContact>> recents(RecentContact anchor, QueryDirectionEnum direction, int limit) {
        return Link.async(() -> {
            JSONObject q = Json.o("limit", limit, "direction", direction.name());
            if (anchor != null) q.put("time", Link.server(anchor.getTime())).put("contactId", anchor.getContactId());
            return Codec.recents(Link.array(Link.call("recent/list", q)));
        });
    }

    public static RecentContact recent(String contactId, SessionTypeEnum type) {
        return Link.sync(() -> {
            Object r = Link.call("recent/get", session(contactId, type));
            return r instanceof JSONObject ? Codec.recent((JSONObject) r) : null;
        });
    }

    public static RecentContact createEmptyRecent(String contactId, SessionTypeEnum type, long tag, long time) {
        return Link.sync(() -> {
            JSONObject q = session(contactId, type);
            q.put("tag", tag).put("time", Link.server(time));
            return Codec.recent(Link.object(Link.call("recent/createEmpty", q)));
        });
    }

    public static void updateRecent(RecentContact c) {
        JSONObject q = session(c.getContactId(), c.getSessionType());
        Link.async(() -> Link.call("recent/update", q.put("tag", c.getTag()).put("extension", Json.object(c.getExtension()))));
    }

    public static void deleteRecent(String contactId, SessionTypeEnum type) {
        Link.async(() -> Link.call("recent/delete", session(contactId, type)));
    }

    public static InvocationFuture<Void> clearUnread(String contactId, SessionTypeEnum type) {
        return Link.async(() -> {
            Link.call("recent/clearUnread", session(contactId, type));
            return null;
        });
    }

    public static void clearAllUnread() {
        Link.async(() -> Link.call("recent/clearAllUnread", null));
    }

    public static int totalUnread() {
        // This is a blocking server call here, not a local read. A reply that is not a number
        // counts as 0 unread.
        Object n = Link.sync(() -> Link.call("recent/unreadTotal", null));
        return n instanceof Number ? ((Number) n).intValue() : 0;
    }

    public static void chatting(String sessionId, SessionTypeEnum type) {
        Link.async(() -> Link.call("chatting", session(sessionId, type)));
    }

    public static InvocationFuture<StickTopSessionInfo> stick(String sessionId, SessionTypeEnum type, String ext) {
        return Link.async(() -> {
            JSONObject q = session(sessionId, type);
            return stickInfo(Link.object(Link.call("stick/add", q.put("ext", ext))));
        });
    }

    public static InvocationFuture<Void> unstick(String sessionId, SessionTypeEnum type) {
        return Link.async(() -> {
            Link.call("stick/remove", session(sessionId, type));
            return null;
        });
    }

    public static List<StickTopSessionInfo> sticks() {
        List<StickTopSessionInfo> l = Link.sync(() -> {
            JSONArray a = Link.array(Link.call("stick/list", null));
            List<StickTopSessionInfo> out = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) out.add(stickInfo(a.getJSONObject(i)));
            return out;
        });
        return l == null ? new ArrayList<>() : l;
    }

    private static StickTopSessionInfo stickInfo(JSONObject o) {
        return new StickTopSessionInfo(o.optString("sessionId"), SessionTypeEnum.typeOfValue(o.optInt("sessionType")),
                o.optString("ext"), Link.local(o.optLong("updateTime")));
    }
}
