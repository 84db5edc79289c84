/*
 * Stands in for the NetEase IM service over plain HTTP under /nim/. The NetEase IM SDK keeps a
 * long-lived connection on which the service pushes messages. Here a client instead pulls them by
 * holding GET /nim/events open for up to 20 seconds, waiting on the store's monitor until push()
 * wakes it with notifyAll. It then drops the events it has seen by their per-session seq. Logins,
 * chat-room members, room history and uploaded files live only in this object's maps, so a restart
 * loses them. Messages, conversations, pins, clears and read marks go through the shared Store. A
 * new login ends the account's earlier live logins with a kick event, so each account has at most
 * one live session. Each session keeps only its latest 2000 events and each room only its latest
 * 500 messages.
 */
package com.selbetra.standin.nim;

import static com.selbetra.standin.Store.arr;
import static com.selbetra.standin.Store.lng;
import static com.selbetra.standin.Store.o;
import static com.selbetra.standin.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.selbetra.standin.StandInServer;
import com.selbetra.standin.StandInServer.ApiError;
import com.selbetra.standin.StandInServer.Req;
import com.selbetra.standin.Store;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Stand-in for the NetEase IM service (the app's IM SDK stand-in, stubs/nim, talks to it under
 * /nim/): logins with the netEaseToken that /oauth/token gave, P2P and team messages with each
 * account's history, conversations (recent contacts), unread counts, pins, receipts and revokes,
 * files of messages, and chat rooms: who is in them, their messages, and their queue, which is the
 * voice room's mic seats (the rooms table's mics, changed by /room/mic/...). What the rest of the
 * server tells (store.listen: mic, role, kick, room.update, screen.clean, gift, pk, room.notice) reaches the
 * chat room's members as queue changes, notifications and custom {first, second, data} messages;
 * a deleted account's logins are kicked (account.kick), a new user's pack, a user's level-up, a gift received in a room
 * and a draw in a room are system messages of the official account (pack, levelup, giftsecretary, drawassistant).
 * A client holds "GET /nim/events" open; its events are kept per login session. Teams are made
 * through the service itself (team/create, as any client may), numbered as the service numbers
 * them; the platform's official accounts (seed "officialAccounts") send a new account its welcome.
 */
public final class NimModule {
    /** One login of an account: its pending events and the chat rooms it is in. */
    private static final class Session {
        final String id = UUID.randomUUID().toString();
        final long uid;
        final List<JsonObject> events = new ArrayList<>();
        final Set<String> rooms = new LinkedHashSet<>();
        long seq;
        boolean dead;
        String chatting = "";

        Session(long uid) {
            this.uid = uid;
        }
    }

    private static final int P2P = 0, TEAM = 1, CHAT_ROOM = 10000;
    /** Teams are numbered as the IM service numbers them, in ten digits (not 1, 2, 3, which the app's id lists hold). */
    private static final long FIRST_TEAM_ID = 2_800_000_001L;
    private static final int NOTIFICATION = 5, TIP = 10, CUSTOM = 100;
    private static final int MEMBER_IN = 301, MEMBER_EXIT = 302, MANAGER_ADD = 306, MANAGER_REMOVE = 307,
            INFO_UPDATED = 312, MUTE_ADD = 314, MUTE_REMOVE = 315, QUEUE_CHANGE = 317;

    private final Store s;
    private final Map<String, Session> sessions = new HashMap<>();
    /** chat room id -> account -> member */
    private final Map<String, Map<String, JsonObject>> roomMembers = new HashMap<>();
    private final Map<String, List<JsonObject>> roomHistory = new HashMap<>();
    /** the seats and roles last told to each chat room, to tell what changed */
    private final Map<String, JsonObject> lastSeats = new HashMap<>();
    private final Map<String, Integer> lastRoles = new HashMap<>();
    private final Set<Long> openPks = new LinkedHashSet<>();
    private final Map<Long, byte[]> files = new HashMap<>();
    /** revokes of messages to accounts that were not logged in, told at their next login */
    private final Map<Long, List<JsonObject>> offlineRevokes = new HashMap<>();
    private long lastTime;
    /** the system notice account's messages to accounts that were not logged in, told at their next login */
    private final Map<Long, List<JsonObject>> offlineMsgs = new HashMap<>();
    /** The official account whose conversation the app opens on its system message screen (its OFFICIAL_COMMUNICATION). */
    private static final long SYSTEM_ACCOUNT = 90310696L;

    public NimModule(StandInServer server) {
        s = server.store;
        // the platform's own accounts (data/seed.json "officialAccounts"), which no one logs in to
        for (JsonObject a : Store.objects(s.seed.getAsJsonArray("officialAccounts"))) s.add("users", a.deepCopy());
        server.prefix("/nim/", this::handle);
        s.listen(this::on);
    }

    // ---- requests ----

    private Object handle(Req r) throws Exception {
        String path = r.path.substring("/nim/".length());
        if (path.startsWith("file/") && !path.equals("file/upload")) return file(path);
        JsonObject q = r.body.length > 0 && r.headers.getOrDefault("content-type", "").startsWith("application/json")
                ? JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
        if (path.equals("auth/login")) return login(q);
        Session me = sessions.get(r.headers.getOrDefault("x-nim-session", ""));
        if (me == null || me.dead) throw new ApiError(403, "未登录");
        switch (path) {
            case "events": return events(me, r.l("since"));
            case "auth/logout": return logout(me);
            case "file/upload": return upload(me, r);
            case "msg/send": return send(me, q.getAsJsonObject("msg"));
            case "msg/history": return history(me, q);
            case "msg/last": {
                List<JsonObject> l = visible(me.uid, str(q, "sessionId"), (int) lng(q, "sessionType"));
                return l.isEmpty() ? null : view(l.get(l.size() - 1), me.uid);
            }
            case "msg/revoke": return revoke(me, str(q, "uuid"));
            case "msg/delete": {
                JsonObject m = byUuid(str(q, "uuid"));
                if (m != null) m.getAsJsonArray("hidden").add(me.uid);
                return "";
            }
            case "msg/clear":
                s.remove("nimClears", c -> lng(c, "owner") == me.uid && str(c, "sessionId").equals(str(q, "sessionId")));
                s.add("nimClears", o("owner", me.uid, "sessionId", str(q, "sessionId"), "sessionType", lng(q, "sessionType"), "time", now()));
                return "";
            case "msg/saveLocal": {
                JsonObject m = store(me.uid, q.getAsJsonObject("msg"), lng(q.getAsJsonObject("msg"), "time"));
                m.addProperty("owner", me.uid);
                return o("serverId", lng(m, "id"));
            }
            case "msg/update": {
                JsonObject m = byUuid(str(q, "uuid"));
                if (m != null && q.has("localExt") && q.get("localExt").isJsonObject()) m.getAsJsonObject("local").add(String.valueOf(me.uid), q.get("localExt"));
                return "";
            }
            case "msg/receipt": return receipt(me, Long.parseLong(str(q, "sessionId")), lng(q, "time"));
            case "recent/list": return recents(me, q);
            case "recent/get": {
                JsonObject c = recent(me.uid, str(q, "sessionId"), (int) lng(q, "sessionType"), false);
                return c == null ? null : recentView(c);
            }
            case "recent/createEmpty": {
                JsonObject c = recent(me.uid, str(q, "sessionId"), (int) lng(q, "sessionType"), true);
                if (lng(c, "time") == 0) {
                    c.addProperty("time", lng(q, "time"));
                    c.addProperty("tag", lng(q, "tag"));
                }
                return recentView(c);
            }
            case "recent/update": {
                JsonObject c = recent(me.uid, str(q, "sessionId"), (int) lng(q, "sessionType"), true);
                c.addProperty("tag", lng(q, "tag"));
                c.add("extension", q.get("extension"));
                tell(me.uid, "recent", recentView(c));
                return "";
            }
            case "recent/delete": {
                JsonObject c = recent(me.uid, str(q, "sessionId"), (int) lng(q, "sessionType"), false);
                if (c != null) {
                    s.remove("nimRecents", x -> x == c);
                    tell(me.uid, "recentDeleted", recentView(c));
                }
                return "";
            }
            case "recent/clearUnread": {
                JsonObject c = recent(me.uid, str(q, "sessionId"), (int) lng(q, "sessionType"), false);
                if (c != null) clearUnread(c);
                return "";
            }
            case "recent/clearAllUnread":
                s.find("nimRecents", c -> lng(c, "owner") == me.uid && lng(c, "unread") > 0).forEach(this::clearUnread);
                return "";
            case "recent/unreadTotal":
                return s.find("nimRecents", c -> lng(c, "owner") == me.uid).stream().mapToLong(c -> lng(c, "unread")).sum();
            case "chatting": {
                me.chatting = str(q, "sessionId").isEmpty() ? "" : str(q, "sessionId") + "|" + lng(q, "sessionType");
                JsonObject c = me.chatting.isEmpty() ? null : recent(me.uid, str(q, "sessionId"), (int) lng(q, "sessionType"), false);
                if (c != null && lng(c, "unread") > 0) clearUnread(c);
                return "";
            }
            case "stick/add": {
                s.remove("nimSticks", x -> lng(x, "owner") == me.uid && str(x, "sessionId").equals(str(q, "sessionId")));
                JsonObject st = s.add("nimSticks", o("owner", me.uid, "sessionId", str(q, "sessionId"), "sessionType", lng(q, "sessionType"),
                        "ext", str(q, "ext"), "updateTime", now()));
                return st;
            }
            case "stick/remove":
                s.remove("nimSticks", x -> lng(x, "owner") == me.uid && str(x, "sessionId").equals(str(q, "sessionId")));
                return "";
            case "stick/list":
                return arr(s.find("nimSticks", x -> lng(x, "owner") == me.uid).stream()
                        .sorted(Comparator.comparingLong(x -> -lng(x, "updateTime"))).collect(Collectors.toList()));
            case "friend/notify":
                s.remove("nimMutes", x -> lng(x, "owner") == me.uid && str(x, "account").equals(str(q, "account")));
                if (!q.get("notify").getAsBoolean()) s.add("nimMutes", o("owner", me.uid, "account", str(q, "account")));
                return "";
            case "friend/isBlack":
                return s.first("blacks", b -> lng(b, "uid") == me.uid && String.valueOf(lng(b, "targetUid")).equals(str(q, "account"))) != null;
            case "team/get": return team(me, lng(q, "tid"));
            case "team/create": return createTeam(me, q);
            case "team/mute": {
                JsonObject m = s.first("teamMembers", x -> lng(x, "tid") == lng(q, "tid") && lng(x, "uid") == me.uid);
                if (m == null) throw new ApiError(802, "不在群里");
                m.addProperty("notifyType", lng(q, "notifyType"));
                return "";
            }
            case "user/get": {
                JsonObject u = user(str(q, "account"));
                return u == null ? null : o("account", str(q, "account"), "name", str(u, "nick"), "avatar", str(u, "avatar"));
            }
            case "room/enter": return enter(me, str(q, "roomId"), q.get("ext"));
            case "room/exit":
                exit(me, str(q, "roomId"));
                return "";
            case "room/queue": return queue(str(q, "roomId"));
            case "room/info": {
                JsonObject room = room(str(q, "roomId"));
                return o("roomId", str(q, "roomId"), "name", str(room, "title"), "creator", str(room, "uid"),
                        "onlineUserCount", members(str(q, "roomId")).size());
            }
            case "room/members": return roomMemberList(q);
            case "room/membersByIds": {
                Map<String, JsonObject> in = members(str(q, "roomId"));
                JsonArray out = new JsonArray();
                for (JsonElement a : q.getAsJsonArray("accounts")) if (in.containsKey(a.getAsString())) out.add(in.get(a.getAsString()));
                return out;
            }
            case "room/send": return roomSend(me, q.getAsJsonObject("msg"));
            case "room/kick": {
                String roomId = str(q, "roomId"), account = str(q, "account");
                if (role(roomId, Long.parseLong(account)) >= role(roomId, me.uid)) throw new ApiError(13010, "没有权限");
                kickOut(roomId, Long.parseLong(account), "KICK_OUT_BY_MANAGER");
                return "";
            }
            case "room/history": return roomHistory(q);
            default: throw new ApiError(404, "no such IM call: " + path);
        }
    }

    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private JsonObject user(String account) {
        try {
            return s.get("users", Long.parseLong(account));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- login and events ----

    private Object login(JsonObject q) {
        JsonObject u = user(str(q, "account"));
        if (u == null || str(u, "netEaseToken").isEmpty() || !str(u, "netEaseToken").equals(str(q, "token"))) {
            throw new ApiError(302, "用户名或密码错误");
        }
        long uid = lng(u, "uid") != 0 ? lng(u, "uid") : Long.parseLong(str(q, "account"));
        for (Session old : new ArrayList<>(sessions.values())) {
            if (old.uid == uid && !old.dead) {
                push(old, "kick", o("reason", ""));
                end(old);
            }
        }
        Session me = new Session(uid);
        sessions.put(me.id, me);
        for (JsonObject r : offlineRevokes.getOrDefault(uid, List.of())) push(me, "revoke", r);
        offlineRevokes.remove(uid);
        for (JsonObject m : offlineMsgs.getOrDefault(uid, List.of())) push(me, "msg", view(m, uid));
        offlineMsgs.remove(uid);
        return o("session", me.id);
    }

    private Object logout(Session me) {
        end(me);
        sessions.remove(me.id);
        return "";
    }

    private void end(Session me) {
        for (String roomId : new ArrayList<>(me.rooms)) exit(me, roomId);
        me.dead = true;
    }

    /** The session's events after since; waits up to 20 s for one (the store's lock is free meanwhile). */
    private Object events(Session me, long since) throws InterruptedException {
        me.events.removeIf(e -> lng(e, "seq") <= since);
        long until = System.currentTimeMillis() + 20_000;
        while (me.events.isEmpty() && !me.dead && System.currentTimeMillis() < until) {
            s.wait(Math.max(1, until - System.currentTimeMillis()));
        }
        return arr(new ArrayList<>(me.events));
    }

    private void push(Session to, String type, JsonObject data) {
        to.events.add(o("seq", ++to.seq, "type", type, "data", data));
        if (to.events.size() > 2000) to.events.remove(0);
        s.notifyAll();
    }

    /** Tells every login of uid. */
    private void tell(long uid, String type, JsonObject data) {
        for (Session x : sessions.values()) if (x.uid == uid && !x.dead) push(x, type, data);
    }

    // ---- P2P and team messages ----

    private JsonObject store(long from, JsonObject msg, long time) {
        JsonObject u = user(String.valueOf(from));
        JsonObject m = msg.deepCopy();
        m.addProperty("fromAccount", String.valueOf(from));
        m.addProperty("fromNick", str(u, "nick"));
        m.addProperty("to", str(msg, "sessionId"));
        m.addProperty("time", time);
        m.add("hidden", new JsonArray());
        m.add("local", new JsonObject());
        return s.add("nimMsgs", m);
    }

    private Object send(Session me, JsonObject msg) {
        int type = (int) lng(msg, "sessionType");
        String to = str(msg, "sessionId");
        List<Long> others;
        if (type == TEAM) {
            List<Long> members = teamMembers(lng(msg, "sessionId"));
            if (!members.contains(me.uid)) throw new ApiError(802, "不在群里");
            others = members.stream().filter(m -> m != me.uid).collect(Collectors.toList());
        } else {
            long peer = Long.parseLong(to);
            if (user(to) == null) throw new ApiError(404, "对方不存在");
            if (s.first("blacks", b -> lng(b, "uid") == peer && lng(b, "targetUid") == me.uid) != null) {
                throw new ApiError(7101, "被对方拉黑");
            }
            others = List.of(peer);
        }
        JsonObject m = store(me.uid, msg, now());
        arrived(me.uid, m, to, type, false);
        for (long other : others) {
            arrived(other, m, type == P2P ? String.valueOf(me.uid) : to, type, true);
            tell(other, "msg", view(m, other));
        }
        return o("serverId", lng(m, "id"), "time", lng(m, "time"), "fromNick", str(m, "fromNick"));
    }

    /** The message is now the last of owner's conversation contactId; a received one adds to the unread count. */
    private void arrived(long owner, JsonObject m, String contactId, int type, boolean received) {
        JsonObject c = recent(owner, contactId, type, true);
        c.add("last", m);
        c.addProperty("time", lng(m, "time"));
        String key = contactId + "|" + type;
        boolean looking = sessions.values().stream().anyMatch(x -> x.uid == owner && !x.dead && x.chatting.equals(key));
        if (received && !looking && lng(m, "msgType") != TIP) Store.inc(c, "unread", 1);
        tell(owner, "recent", recentView(c));
    }

    private List<Long> teamMembers(long tid) {
        return s.find("teamMembers", m -> lng(m, "tid") == tid).stream().map(m -> lng(m, "uid")).collect(Collectors.toList());
    }

    /** The messages of a conversation viewer may see, oldest first. */
    private List<JsonObject> visible(long viewer, String sessionId, int type) {
        String me = String.valueOf(viewer);
        JsonObject clear = s.first("nimClears", c -> lng(c, "owner") == viewer && str(c, "sessionId").equals(sessionId));
        long clearedAt = lng(clear, "time");
        return s.find("nimMsgs", m -> lng(m, "sessionType") == type
                && (type == TEAM ? str(m, "to").equals(sessionId)
                        : str(m, "fromAccount").equals(me) && str(m, "to").equals(sessionId)
                                || str(m, "fromAccount").equals(sessionId) && str(m, "to").equals(me))
                && (!m.has("owner") || lng(m, "owner") == viewer)
                && !m.getAsJsonArray("hidden").contains(new JsonPrimitive(viewer))
                && lng(m, "time") > clearedAt);
    }

    /** The message as viewer sees it: a received P2P message's session is its sender. */
    private JsonObject view(JsonObject m, long viewer) {
        JsonObject v = new JsonObject();
        for (String k : new String[] {"uuid", "sessionType", "fromAccount", "fromNick", "msgType", "subtype", "content", "attach",
                "remoteExt", "pushPayload", "time"}) {
            if (m.has(k)) v.add(k, m.get(k));
        }
        v.addProperty("serverId", lng(m, "id"));
        boolean p2p = lng(m, "sessionType") == P2P, mine = str(m, "fromAccount").equals(String.valueOf(viewer));
        v.addProperty("sessionId", p2p && !mine ? str(m, "fromAccount") : str(m, "to"));
        if (p2p && mine) {
            JsonObject read = s.first("nimReads", x -> lng(x, "reader") == Long.parseLong(str(m, "to")) && lng(x, "peer") == viewer);
            v.addProperty("remoteRead", read != null && lng(read, "time") >= lng(m, "time"));
        }
        JsonElement local = m.getAsJsonObject("local").get(String.valueOf(viewer));
        if (local != null) v.add("localExt", local);
        return v;
    }

    private JsonObject byUuid(String uuid) {
        return s.first("nimMsgs", m -> str(m, "uuid").equals(uuid));
    }

    private Object history(Session me, JsonObject q) {
        List<JsonObject> l = visible(me.uid, str(q, "sessionId"), (int) lng(q, "sessionType"));
        long t = lng(q, "time"), id = lng(q, "serverId");
        boolean old = "QUERY_OLD".equals(str(q, "direction"));
        Comparator<JsonObject> order = Comparator.<JsonObject>comparingLong(m -> lng(m, "time")).thenComparingLong(m -> lng(m, "id"));
        List<JsonObject> page = l.stream()
                .filter(m -> old ? lng(m, "time") < t || lng(m, "time") == t && (id == 0 || lng(m, "id") < id)
                        : lng(m, "time") > t || lng(m, "time") == t && lng(m, "id") > id)
                .sorted(old ? order.reversed() : order)
                .limit(lng(q, "limit") > 0 ? lng(q, "limit") : Long.MAX_VALUE)
                .map(m -> view(m, me.uid)).collect(Collectors.toList());
        return arr(page);
    }

    private Object revoke(Session me, String uuid) {
        JsonObject m = byUuid(uuid);
        if (m == null) throw new ApiError(404, "消息不存在");
        if (!str(m, "fromAccount").equals(String.valueOf(me.uid))) throw new ApiError(403, "只能撤回自己的消息");
        s.remove("nimMsgs", x -> x == m);
        List<Long> others = lng(m, "sessionType") == TEAM ? teamMembers(Long.parseLong(str(m, "to")))
                : List.of(Long.parseLong(str(m, "to")));
        for (long other : others) {
            if (other == me.uid) continue;
            JsonObject r = o("message", view(m, other), "revokeAccount", String.valueOf(me.uid));
            if (sessions.values().stream().anyMatch(x -> x.uid == other && !x.dead)) tell(other, "revoke", r);
            else offlineRevokes.computeIfAbsent(other, k -> new ArrayList<>()).add(r);
        }
        return "";
    }

    private Object receipt(Session me, long peer, long time) {
        JsonObject read = s.first("nimReads", x -> lng(x, "reader") == me.uid && lng(x, "peer") == peer);
        if (read == null) read = s.add("nimReads", o("reader", me.uid, "peer", peer, "time", 0));
        if (time > lng(read, "time")) read.addProperty("time", time);
        tell(peer, "receipt", o("sessionId", String.valueOf(me.uid), "time", time));
        return "";
    }

    // ---- conversations ----

    private JsonObject recent(long owner, String contactId, int type, boolean create) {
        JsonObject c = s.first("nimRecents", x -> lng(x, "owner") == owner && str(x, "contactId").equals(contactId) && lng(x, "sessionType") == type);
        if (c == null && create) {
            c = s.add("nimRecents", o("owner", owner, "contactId", contactId, "sessionType", type, "unread", 0, "tag", 0, "time", 0));
        }
        return c;
    }

    private JsonObject recentView(JsonObject c) {
        JsonObject v = o("contactId", str(c, "contactId"), "sessionType", lng(c, "sessionType"), "unread", lng(c, "unread"),
                "time", lng(c, "time"), "tag", lng(c, "tag"), "extension", c.get("extension"));
        JsonElement last = c.get("last");
        if (last != null && last.isJsonObject()) {
            JsonObject m = last.getAsJsonObject();
            for (String k : new String[] {"fromAccount", "fromNick", "msgType", "content", "attach"}) if (m.has(k)) v.add(k, m.get(k));
            v.addProperty("recentMessageId", str(m, "uuid"));
        }
        return v;
    }

    private void clearUnread(JsonObject c) {
        c.addProperty("unread", 0);
        tell(lng(c, "owner"), "recent", recentView(c));
    }

    private Object recents(Session me, JsonObject q) {
        long before = q.has("time") ? lng(q, "time") : Long.MAX_VALUE;
        long limit = lng(q, "limit") > 0 ? lng(q, "limit") : Long.MAX_VALUE;
        return arr(s.find("nimRecents", c -> lng(c, "owner") == me.uid && lng(c, "time") < before).stream()
                .sorted(Comparator.comparingLong(c -> -lng(c, "time"))).limit(limit)
                .map(this::recentView).collect(Collectors.toList()));
    }

    private Object team(Session me, long tid) {
        JsonObject t = s.get("teams", tid);
        if (t == null) throw new ApiError(803, "群不存在");
        List<Long> members = teamMembers(tid);
        JsonObject mine = s.first("teamMembers", x -> lng(x, "tid") == tid && lng(x, "uid") == me.uid);
        String name = str(t, "name").isEmpty()
                ? members.stream().map(u -> str(user(String.valueOf(u)), "nick")).collect(Collectors.joining("、")) : str(t, "name");
        return o("id", String.valueOf(tid), "name", name, "icon", str(t, "icon"), "creator", str(t, "owner"),
                "announcement", str(t, "announcement"), "extServer", t.has("extServer") ? t.get("extServer").toString() : "",
                "memberCount", members.size(), "notifyType", lng(mine, "notifyType"));
    }

    /** A team of the creator and the accounts named, told to its members by an invite notification in it. */
    private Object createTeam(Session me, JsonObject q) {
        List<Long> members = new ArrayList<>(List.of(me.uid));
        for (JsonElement a : q.has("members") ? q.getAsJsonArray("members") : new JsonArray()) {
            if (user(a.getAsString()) == null) throw new ApiError(404, "对方不存在");
            if (!members.contains(a.getAsLong())) members.add(a.getAsLong());
        }
        long tid = s.nextId("teams", FIRST_TEAM_ID);
        s.add("teams", o("id", tid, "tid", tid, "owner", me.uid, "name", str(q, "name"), "icon", str(q, "icon"),
                "announcement", str(q, "announcement")));
        for (long m : members) s.add("teamMembers", o("tid", tid, "chatId", tid, "uid", m, "role", m == me.uid ? 1 : 0));
        JsonObject invite = o("type", 0, "operator", String.valueOf(me.uid), "targets",
                arr(members.subList(1, members.size()).stream().map(m -> new JsonPrimitive(String.valueOf(m))).collect(Collectors.toList())));
        send(me, o("uuid", UUID.randomUUID().toString().replace("-", ""), "sessionId", String.valueOf(tid), "sessionType", TEAM,
                "msgType", NOTIFICATION, "attach", invite.toString()));
        return team(me, tid);
    }

    /** A P2P message of an official account to uid: kept and told as any message, though no one sent it from a client. */
    private void official(long from, long to, JsonObject msg) {
        msg.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""));
        msg.addProperty("sessionId", String.valueOf(to));
        msg.addProperty("sessionType", P2P);
        JsonObject m = store(from, msg, now());
        arrived(to, m, String.valueOf(from), P2P, true);
        tell(to, "msg", view(m, to));
    }

    // ---- files ----

    private Object upload(Session me, Req r) {
        long id = s.nextId("nimFiles", 1);
        files.put(id, r.body);
        String name = r.s("name").replaceAll("[^A-Za-z0-9._-]", "_");
        return o("url", "https://" + (r.host.isEmpty() ? "api.uat.example" : r.host) + "/nim/file/" + id + "/" + name);
    }

    private Object file(String path) {
        String[] p = path.split("/");
        byte[] b = p.length > 1 ? files.get(Long.parseLong(p[1])) : null;
        if (b == null) return new StandInServer.Raw(404, "text/plain", new byte[0]);
        String name = p.length > 2 ? p[2].toLowerCase() : "";
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".aac") ? "audio/aac" : "application/octet-stream";
        return new StandInServer.Raw(200, type, b);
    }

    // ---- chat rooms ----

    private Map<String, JsonObject> members(String roomId) {
        return roomMembers.computeIfAbsent(roomId, k -> new LinkedHashMap<>());
    }

    /** The voice room behind a chat room (null for chat rooms that are no voice room, like the whole-server one). */
    private JsonObject room(String roomId) {
        try {
            return s.get("rooms", Long.parseLong(roomId));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The role in the voice room: 100 owner, 10 super manager, 1 manager, 0 member, -1 banned, -2 muted. */
    private int role(String roomId, long uid) {
        JsonObject room = room(roomId);
        if (room != null && lng(room, "uid") == uid) return 100;
        JsonObject m = room == null ? null : s.first("members", x -> lng(x, "roomId") == lng(room, "roomId") && lng(x, "uid") == uid);
        boolean expired = m != null && lng(m, "role") == -2 && lng(m, "until") > 0 && lng(m, "until") < System.currentTimeMillis();
        return m == null || expired ? 0 : (int) lng(m, "role");
    }

    private Object enter(Session me, String roomId, JsonElement ext) {
        if (role(roomId, me.uid) == -1) throw new ApiError(13003, "你已被该房间拉黑");
        JsonObject u = user(String.valueOf(me.uid));
        long t = now();
        JsonObject member = o("roomId", roomId, "account", String.valueOf(me.uid), "nick", str(u, "nick"), "avatar", str(u, "avatar"),
                "ext", ext != null && ext.isJsonObject() ? ext : null, "enterTime", t, "updateTime", t, "online", true);
        members(roomId).put(String.valueOf(me.uid), member);
        me.rooms.add(roomId);
        notice(roomId, MEMBER_IN, me.uid, o("targets", arr(List.of(new JsonPrimitive(String.valueOf(me.uid)))),
                "targetNicks", arr(List.of(new JsonPrimitive(str(u, "nick"))))), member.get("ext"));
        JsonObject room = room(roomId);
        return o("member", member, "info", o("roomId", roomId, "name", str(room, "title"), "creator", str(room, "uid"),
                "onlineUserCount", members(roomId).size()));
    }

    private void exit(Session me, String roomId) {
        me.rooms.remove(roomId);
        if (sessions.values().stream().anyMatch(x -> x != me && !x.dead && x.uid == me.uid && x.rooms.contains(roomId))) return;
        JsonObject member = members(roomId).remove(String.valueOf(me.uid));
        if (member != null) {
            notice(roomId, MEMBER_EXIT, me.uid, o("targets", arr(List.of(new JsonPrimitive(String.valueOf(me.uid)))),
                    "targetNicks", arr(List.of(new JsonPrimitive(str(member, "nick"))))), member.get("ext"));
        }
    }

    private void kickOut(String roomId, long uid, String reason) {
        for (Session x : sessions.values()) {
            if (x.uid == uid && x.rooms.contains(roomId)) push(x, "room.kick", o("roomId", roomId, "reason", reason));
        }
        for (Session x : new ArrayList<>(sessions.values())) if (x.uid == uid && x.rooms.contains(roomId)) exit(x, roomId);
    }

    private Object queue(String roomId) {
        JsonObject room = room(roomId);
        JsonArray out = new JsonArray();
        if (room == null || !room.has("mics")) return out;
        room.getAsJsonObject("mics").entrySet().stream().sorted(Comparator.comparingInt(e -> Integer.parseInt(e.getKey())))
                .forEach(e -> out.add(o("key", e.getKey(), "value", e.getValue().toString())));
        return out;
    }

    private Object roomMemberList(JsonObject q) {
        String roomId = str(q, "roomId");
        boolean fixed = "ONLINE_NORMAL".equals(str(q, "type"));
        long time = lng(q, "time"), limit = lng(q, "limit") > 0 ? lng(q, "limit") : Long.MAX_VALUE;
        return arr(members(roomId).values().stream()
                .filter(m -> (role(roomId, Long.parseLong(str(m, "account"))) > 0) == fixed)
                .filter(m -> time == 0 || lng(m, "enterTime") < time)
                .sorted(Comparator.comparingLong(m -> -lng(m, "enterTime"))).limit(limit).collect(Collectors.toList()));
    }

    /** A chat room message as its members get it: the sender's nick, avatar and enter extension go with it. */
    private JsonObject roomMessage(String roomId, long from, JsonObject msg) {
        JsonObject m = msg == null ? new JsonObject() : msg.deepCopy();
        JsonObject member = members(roomId).get(String.valueOf(from));
        JsonObject u = user(String.valueOf(from));
        if (!m.has("uuid")) m.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""));
        m.addProperty("serverId", s.nextId("nimRoomMsgs", 1));
        m.addProperty("sessionId", roomId);
        m.addProperty("sessionType", CHAT_ROOM);
        m.addProperty("fromAccount", from == 0 ? "" : String.valueOf(from));
        m.addProperty("fromNick", u == null ? "" : str(u, "nick"));
        m.addProperty("senderAvatar", u == null ? "" : str(u, "avatar"));
        if (member != null && member.get("ext") != null && member.get("ext").isJsonObject()) m.add("senderExt", member.get("ext"));
        m.addProperty("time", now());
        return m;
    }

    /** Gives a chat room message to everyone in the room but except's logins, and keeps it in the room's history. */
    private void broadcast(String roomId, JsonObject m, Session except) {
        List<JsonObject> h = roomHistory.computeIfAbsent(roomId, k -> new ArrayList<>());
        h.add(m);
        if (h.size() > 500) h.remove(0);
        for (Session x : sessions.values()) if (x != except && !x.dead && x.rooms.contains(roomId)) push(x, "room.msg", m);
    }

    private Object roomSend(Session me, JsonObject msg) {
        String roomId = str(msg, "sessionId");
        if (!me.rooms.contains(roomId)) throw new ApiError(13002, "不在聊天室中");
        if (role(roomId, me.uid) == -2) throw new ApiError(13004, "您已被禁言");
        JsonObject room = room(roomId);
        if (room != null && Store.bool(room, "isCloseSendScreen") && role(roomId, me.uid) < 1) throw new ApiError(13004, "公屏已禁言");
        JsonObject m = roomMessage(roomId, me.uid, msg);
        broadcast(roomId, m, me);
        return o("serverId", lng(m, "serverId"), "time", lng(m, "time"), "fromNick", str(m, "fromNick"));
    }

    /** A notification of the chat room (type: member in/out, roles, mutes, info, queue) with its attachment fields. */
    private void notice(String roomId, int type, long operator, JsonObject attach, JsonElement senderExt) {
        attach.addProperty("type", type);
        attach.addProperty("operator", String.valueOf(operator));
        JsonObject m = roomMessage(roomId, operator, o("msgType", NOTIFICATION, "attach", attach.toString()));
        if (senderExt != null && senderExt.isJsonObject()) m.add("senderExt", senderExt);
        broadcast(roomId, m, null);
    }

    /** A custom message {first, second, data} of the server to the chat room. */
    private void custom(String roomId, int first, int second, JsonElement data) {
        broadcast(roomId, roomMessage(roomId, 0, o("msgType", CUSTOM, "attach", o("first", first, "second", second, "data", data).toString())), null);
    }

    /**
     * A gift worth the seed's giftBanner.minValue or more is also told to the whole-server chat
     * room (client init's full_service_room_id) as a 120/1204 banner whose tap enters the gift's room.
     */
    private void giftBanner(JsonObject d, JsonObject from, JsonObject to) {
        JsonObject cfg = s.seed.getAsJsonObject("giftBanner"), gift = d.getAsJsonObject("gift");
        if (cfg == null || lng(d, "roomId") == 0 || lng(d, "value") < lng(cfg, "minValue")) return;
        JsonObject banner = cfg.deepCopy();
        banner.remove("minValue");
        banner.addProperty("roomId", lng(d, "roomId"));
        banner.addProperty("title", str(gift, "itemName"));
        banner.add("gift", o("id", lng(gift, "id"), "giftName", str(gift, "itemName"), "giftType", lng(gift, "type"), "picUrl", str(gift, "itemPic"),
                "price", lng(gift, "price"), "giftNum", lng(d, "num"), "heat", lng(d, "value"), "animationUrl", str(gift, "animationUrl"),
                "giftWallPicUrl", str(gift, "itemPic")));
        banner.addProperty("isWholeMic", false);
        banner.add("sendGiftUser", o("uid", lng(d, "fromUid"), "nick", str(from, "nick"), "avatar", str(from, "avatar")));
        banner.add("receiveGiftUser", o("uid", lng(d, "toUid"), "nick", str(to, "nick"), "avatar", str(to, "avatar")));
        banner.addProperty("textContent", "${" + str(from, "nick") + "} 送给 ${" + str(to, "nick") + "} " + str(gift, "itemName") + " x" + lng(d, "num"));
        banner.addProperty("skipType", 2); // enter a room
        banner.addProperty("skipValue", String.valueOf(lng(d, "roomId")));
        custom(str(s.seed.getAsJsonObject("init"), "full_service_room_id"), 120, 1204, banner);
    }

    /** A custom message {first, second, data} of the system account to uid; kept until its next login if offline. */
    private void systemMessage(long uid, JsonObject attach) {
        JsonObject m = store(SYSTEM_ACCOUNT, o("uuid", UUID.randomUUID().toString().replace("-", ""), "sessionId", String.valueOf(uid),
                "sessionType", P2P, "msgType", CUSTOM, "attach", attach.toString()), now());
        arrived(uid, m, String.valueOf(SYSTEM_ACCOUNT), P2P, true);
        if (sessions.values().stream().anyMatch(x -> x.uid == uid && !x.dead)) tell(uid, "msg", view(m, uid));
        else offlineMsgs.computeIfAbsent(uid, k -> new ArrayList<>()).add(m);
    }

    private Object roomHistory(JsonObject q) {
        Set<Long> types = new LinkedHashSet<>();
        if (q.get("types") != null) q.getAsJsonArray("types").forEach(t -> types.add(t.getAsLong()));
        long time = lng(q, "time") > 0 ? lng(q, "time") : Long.MAX_VALUE;
        List<JsonObject> h = new ArrayList<>(roomHistory.getOrDefault(str(q, "roomId"), List.of()));
        java.util.Collections.reverse(h);
        return arr(h.stream().filter(m -> lng(m, "time") < time && (types.isEmpty() || types.contains(lng(m, "msgType"))))
                .limit(lng(q, "limit") > 0 ? lng(q, "limit") : Long.MAX_VALUE).collect(Collectors.toList()));
    }

    // ---- what the rest of the server tells ----

    private void on(String event, JsonObject d) {
        String roomId = String.valueOf(lng(d, "roomId"));
        switch (event) {
            case "mic": {
                int pos = (int) lng(d, "position");
                JsonObject seat = d.getAsJsonObject("seat").deepCopy();
                JsonObject last = lastSeats.put(roomId + "|" + pos, seat);
                JsonObject attach;
                if (last == null || lng(last, "uid") != lng(seat, "uid")) {
                    attach = o("queueChange", "OFFER", "key", String.valueOf(pos), "content", seat.toString());
                } else if (lng(last, "micState") != lng(seat, "micState") || lng(last, "posState") != lng(seat, "posState")) {
                    attach = o("queueChange", "BATCH_UPDATE", "ext", o("type", 2), "contentMap", o(String.valueOf(pos), seat.toString()));
                } else {
                    attach = o("queueChange", "BATCH_UPDATE", "ext", o("type", 1, "timestamp", now()),
                            "contentMap", o(String.valueOf(pos), seat.toString()));
                }
                notice(roomId, QUEUE_CHANGE, lng(seat, "optUid"), attach, null);
                break;
            }
            case "kick":
                kickOut(roomId, lng(d, "uid"), role(roomId, lng(d, "uid")) == -1 ? "BE_BLACKLISTED" : "KICK_OUT_BY_MANAGER");
                break;
            case "role": {
                int role = (int) lng(d, "role");
                Integer before = lastRoles.put(roomId + "|" + lng(d, "uid"), role);
                int type = role == -2 ? MUTE_ADD : role > 0 ? MANAGER_ADD : before != null && before == -2 ? MUTE_REMOVE
                        : before != null && before > 0 ? MANAGER_REMOVE : 0;
                if (type != 0) {
                    notice(roomId, type, lng(d, "optUid"), o("targets", arr(List.of(new JsonPrimitive(String.valueOf(lng(d, "uid"))))),
                            "ext", o("targetUid", String.valueOf(lng(d, "uid")), "role", role)), null);
                }
                break;
            }
            case "room.update": {
                JsonObject info = s.shapeOf("RoomInitParam", d.getAsJsonObject("room"));
                notice(roomId, INFO_UPDATED, 0, o("ext", o("type", 5, "roomInfo", info)), null);
                notice(roomId, INFO_UPDATED, 0, o("ext", o("type", 1, "roomInfo", info)), null);
                break;
            }
            case "register": { // the welcome a new account gets (data/seed.json "welcome")
                JsonObject w = s.seed.getAsJsonObject("welcome");
                official(lng(w, "from"), lng(d, "uid"), o("msgType", CUSTOM, "attach", w.get("attach").toString()));
                break;
            }
            case "screen.clean":
                custom(roomId, 130, 13010, o("optUid", lng(d, "uid"), "isClear", true));
                break;
            case "gift": {
                JsonObject gift = d.getAsJsonObject("gift"), from = user(String.valueOf(lng(d, "fromUid"))), to = user(String.valueOf(lng(d, "toUid")));
                custom(roomId, 120, 1203, o("roomId", lng(d, "roomId"),
                        "sender", o("uid", lng(d, "fromUid"), "nick", str(from, "nick"), "avatar", str(from, "avatar")),
                        "gift", o("id", lng(gift, "id"), "giftName", str(gift, "itemName"), "giftType", lng(gift, "type"),
                                "picUrl", str(gift, "itemPic"), "price", lng(gift, "price"), "giftNum", lng(d, "num"), "heat", lng(d, "value"),
                                "animationUrl", str(gift, "animationUrl"), "giftWallPicUrl", str(gift, "itemPic")),
                        "reciverList", arr(List.of(o("uid", lng(d, "toUid"), "nick", str(to, "nick"), "avatar", str(to, "avatar")))),
                        "currentTime", System.currentTimeMillis(), "msgId", UUID.randomUUID().toString()));
                giftBanner(d, from, to);
                break;
            }
            case "account.kick":
                for (Session x : new ArrayList<>(sessions.values())) {
                    if (x.uid != lng(d, "uid") || x.dead) continue;
                    push(x, "kick", o("reason", str(d, "extension"))); // the SDK's kickedClientExtension
                    end(x);
                }
                break;
            case "pack":
                systemMessage(lng(d, "uid"), o("first", 160, "second", 1601, "data", s.shapeOf("PrizePackPushMsg", d.get("pack"))));
                break;
            case "levelup": // the user's own level-up: 150/1501-1503 (LevelUpMsg)
                systemMessage(lng(d, "uid"), o("first", 150, "second", lng(d, "second"), "data", d.get("data")));
                break;
            case "giftsecretary": { // a gift received in a room: 120/1205 (GiftPrivateChatMsg), "${nick}在${room}送出${gift}x n"
                JsonObject gift = d.getAsJsonObject("gift"), from = user(String.valueOf(lng(d, "fromUid"))), room = s.get("rooms", lng(d, "roomId"));
                systemMessage(lng(d, "toUid"), o("first", 120, "second", 1205, "data", o("roomId", lng(d, "roomId"),
                        "gift", o("id", lng(gift, "id"), "giftName", str(gift, "itemName"), "giftType", lng(gift, "type"), "picUrl", str(gift, "itemPic"),
                                "price", lng(gift, "price"), "giftNum", lng(d, "num")),
                        "sendGiftUser", o("uid", lng(from, "uid"), "nick", str(from, "nick"), "avatar", str(from, "avatar")),
                        "textContent", "${" + str(from, "nick") + "}在${" + str(room, "title") + "}送出${" + str(gift, "itemName") + "}x" + lng(d, "num"),
                        "additionalConfig", o("isSkipRoom", true))));
                break;
            }
            case "drawassistant": { // the user's draw in a room: 200/2002 (PushPrizeMessage) for each prize, "${nick}在${room}(ID:n)开出${prize}x n"
                JsonObject u = user(String.valueOf(lng(d, "uid"))), room = s.get("rooms", lng(d, "roomId")), owner = user(String.valueOf(lng(room, "uid")));
                Map<Long, JsonObject> prizes = new LinkedHashMap<>();
                for (JsonObject p : Store.objects(d.getAsJsonArray("prizeList"))) {
                    JsonObject m = prizes.putIfAbsent(lng(p, "prizeId"), p.deepCopy());
                    if (m != null) Store.inc(m, "prizeNum", lng(p, "prizeNum"));
                }
                for (JsonObject p : prizes.values()) {
                    JsonObject msg = o("roomId", lng(d, "roomId"), "uid", lng(u, "uid"), "nick", str(u, "nick"), "avatar", str(u, "avatar"),
                            "userNo", lng(u, "userNo"), "gender", lng(u, "gender"), "boxType", lng(d, "boxType"),
                            "textContent", "${" + str(u, "nick") + "}在${" + str(room, "title") + "}(ID:" + lng(owner, "userNo") + ")开出${"
                                    + str(p, "prizeName") + "}x" + lng(p, "prizeNum"));
                    for (String k : new String[] {"prizeId", "prizeName", "prizeLevel", "prizeType", "prizeImgUrl", "prizeNum", "platformValue"}) msg.add(k, p.get(k));
                    systemMessage(lng(d, "uid"), o("first", 200, "second", 2002, "data", msg));
                }
                break;
            }
            case "pk": {
                JsonObject pk = d.getAsJsonObject("pk");
                long id = lng(pk, "id");
                int second = lng(d, "status") == 2 ? 2402 : openPks.contains(id) ? 2404 : 2401;
                if (second == 2402) openPks.remove(id);
                else openPks.add(id);
                custom(roomId, 240, second, pk);
                break;
            }
            case "room.notice": // a message of the server to the room (MVP, level-up, welfare, ban)
                custom(roomId, (int) lng(d, "first"), (int) lng(d, "second"), d.get("data"));
                break;
            default:
                break;
        }
    }
}
