package com.selbetra.standin;

import static com.selbetra.standin.Store.arr;
import static com.selbetra.standin.Store.bool;
import static com.selbetra.standin.Store.lng;
import static com.selbetra.standin.Store.o;
import static com.selbetra.standin.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * How users and rooms look to a viewer: one object holding the fields of every user bean (UserInfo,
 * HomepageBean, FocusFansBean, MemberCardBean ...) or room bean (RoomBean, RoomInitParam ...);
 * Store.shape picks the fields each endpoint's bean has.
 */
final class Views {
    private Views() { }

    static JsonObject user(Store s, long uid) {
        JsonObject u = s.get("users", uid);
        if (u == null) throw new StandInServer.ApiError(12003, "用户不存在");
        return u;
    }

    /** The user as the viewer sees it (relation, online, the room they are in). */
    static JsonObject user(Store s, long uid, long viewer) {
        JsonObject u = user(s, uid).deepCopy();
        for (String secret : new String[] {"pwd", "payPwd", "adolescentPwd", "netEaseToken", "mobile", "wxUnionid", "qqUnionid"}) u.remove(secret);
        u.addProperty("hasBindMobile", !str(user(s, uid), "mobile").isEmpty());
        JsonObject pretty = s.first("prettyNumbers", p -> lng(p, "uid") == uid && lng(p, "status") == 1
                && lng(p, "expireTime") > System.currentTimeMillis());
        u.addProperty("isPrettyNo", pretty != null);
        if (pretty != null) u.addProperty("userNo", lng(pretty, "prettyNo"));
        long birth = lng(u, "birth");
        u.addProperty("age", birth == 0 ? 0 : java.time.Period.between(
                java.time.Instant.ofEpochMilli(birth).atZone(ZoneId.systemDefault()).toLocalDate(), LocalDate.now()).getYears());
        u.add("level", level(s, u));
        u.add("userLevelInfo", level(s, u));
        u.add("levelDetail", levelDetail(s, u));
        u.addProperty("isOnline", s.tokens.containsValue(uid));
        u.addProperty("isNewUser", System.currentTimeMillis() - lng(u, "createTime") < 7 * 86400_000L);
        u.addProperty("relation", relation(s, viewer, uid));
        JsonObject room = roomOf(s, uid);
        u.add("existsRoom", room == null ? null : o("id", lng(room, "id"), "roomId", lng(room, "roomId"),
                "title", str(room, "title"), "isPermitRoom", lng(room, "isPermitRoom"), "avatar", str(room, "avatar")));
        int fans = s.find("follows", f -> lng(f, "focusUid") == uid).size();
        int focus = s.find("follows", f -> lng(f, "uid") == uid).size();
        u.add("counter", o("fansCount", fans, "focusCount", focus));
        List<JsonObject> photos = s.find("annex", a -> lng(a, "uid") == uid && lng(a, "type") == 1);
        u.add("photos", arr(photos));
        JsonObject voice = s.first("annex", a -> lng(a, "uid") == uid && lng(a, "type") == 2);
        u.add("voice", voice);
        JsonArray labels = new JsonArray();
        for (String id : str(u, "labelIds").split(",")) {
            for (JsonObject group : Store.objects(s.seed.getAsJsonArray("labels"))) {
                for (JsonObject l : Store.objects(group.getAsJsonArray("subLabelList"))) {
                    if (String.valueOf(lng(l, "id")).equals(id.trim())) labels.add(l);
                }
            }
        }
        u.add("labelList", labels);
        // completion: the share of the edit-profile screen's parts the profile holds
        boolean[] parts = {!str(u, "avatar").isEmpty(), !str(u, "nick").isEmpty(), lng(u, "gender") > 0, lng(u, "birth") != 0,
                !str(u, "userDesc").isEmpty(), !labels.isEmpty(), voice != null, !photos.isEmpty()};
        int held = 0;
        for (boolean p : parts) if (p) held++;
        u.addProperty("score", held * 100 / parts.length);
        for (String kind : new String[] {"headwear", "car", "bubble", "entrance", "soundwave", "businessCard"}) {
            JsonObject used = s.first("adornments", a -> lng(a, "uid") == uid && str(a, "kind").equals(kind) && bool(a, "isUsed"));
            u.add(kind.equals("businessCard") ? "userBusinessCard" : kind, used);
        }
        JsonObject plate = s.first("nameplates", n -> lng(n, "uid") == uid && bool(n, "used"));
        u.add("nameplate", plate == null ? null : o("nameplateId", lng(plate, "nameplateId"), "uid", String.valueOf(uid),
                "pic", str(plate, "nameplatePic"), "textDesc", str(plate, "textDesc"), "expireTime", 0));
        JsonObject loc = u.getAsJsonObject("location");
        u.addProperty("region", loc == null ? "" : str(loc, "city"));
        u.add("medalList", new JsonArray());
        // medals are awarded by the backend's operators: only the seed users hold any
        JsonArray medals = u.has("medals") ? u.getAsJsonArray("medals") : new JsonArray();
        u.add("userMedalList", medals);
        u.addProperty("medalCount", Store.objects(medals).stream().filter(m -> bool(m, "isLightUp")).count());
        u.add("talentList", new JsonArray());
        return u;
    }

    /** 0 none, 1 the viewer follows the user, 2 both follow each other, 3 the user follows the viewer. */
    static int relation(Store s, long viewer, long uid) {
        boolean mine = follows(s, viewer, uid), theirs = follows(s, uid, viewer);
        return mine && theirs ? 2 : mine ? 1 : theirs ? 3 : 0;
    }

    static boolean follows(Store s, long uid, long target) {
        return s.first("follows", f -> lng(f, "uid") == uid && lng(f, "focusUid") == target) != null;
    }

    /** Levels from the amounts: wealth = gold given, charm = gold value received, exper = activity; each level's picture. */
    static JsonObject level(Store s, JsonObject u) {
        JsonObject l = o("uid", lng(u, "uid"));
        for (String k : new String[] {"wealth", "charm", "exper"}) {
            long amount = lng(u, k);
            int seq = levelSeq(amount);
            l.add(k, o("amount", amount, "levelSeq", seq, "url", img(s, "level/" + k + "_" + seq + ".png")));
        }
        return l;
    }

    /** The user's achievements (seed "achievements"): each counts the user's rows of a table ("by" the user), up to its total. */
    static JsonObject achievement(Store s, long uid) {
        JsonObject c = s.seed.getAsJsonObject("achievements");
        JsonArray list = new JsonArray();
        int done = 0;
        for (JsonObject a : Store.objects(c.getAsJsonArray("list"))) {
            long total = lng(a, "totalProcess"), n = Math.min(total, s.find(str(a, "table"), x -> lng(x, str(a, "by")) == uid).size());
            if (n == total) done++;
            list.add(o("achievementId", lng(a, "achievementId"), "name", str(a, "name"), "icon", img(s, str(a, "icon")),
                    "process", n, "totalProcess", total));
        }
        return o("name", String.format(str(c, "name"), done, list.size()), "skipLink", str(c, "skipLink"), "achievements", list);
    }

    /** The full address of a picture on the image host (the client config's img_domain), as the platform gives its own pictures. */
    static String img(Store s, String path) {
        return str(s.seed.getAsJsonObject("init"), "img_domain") + "/" + path;
    }

    private static JsonObject levelDetail(Store s, JsonObject u) {
        JsonObject d = new JsonObject();
        for (String k : new String[] {"wealth", "charm", "exper"}) {
            long amount = lng(u, k);
            int seq = levelSeq(amount);
            String cap = Character.toUpperCase(k.charAt(0)) + k.substring(1);
            d.add(k, o(k + "Amount", amount, "cur" + cap, o("amount", amount, "levelSeq", seq, "url", img(s, "level/" + k + "_" + seq + ".png")),
                    "next" + cap, o("amount", threshold(seq + 1), "levelSeq", seq + 1,
                            "url", img(s, "level/" + k + "_" + (seq + 1) + ".png"))));
        }
        return d;
    }

    /** Level n starts at 100 * (2^n - 1). */
    static int levelSeq(long amount) {
        int n = 0;
        while (threshold(n + 1) <= amount) n++;
        return n;
    }

    private static long threshold(int n) {
        return 100L * ((1L << n) - 1);
    }

    /** The open room the user is in now, or null. */
    static JsonObject roomOf(Store s, long uid) {
        return s.first("rooms", r -> bool(r, "valid") && contains(r.getAsJsonArray("online"), uid));
    }

    static boolean contains(JsonArray a, long v) {
        if (a != null) for (JsonElement e : a) if (e.getAsLong() == v) return true;
        return false;
    }

    static void removeFrom(JsonArray a, long v) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsLong() == v) a.remove(i);
    }

    /** The room as the viewer sees it: owner's name, tag, mic users, heat, the viewer's role and flags. */
    static JsonObject room(Store s, JsonObject room, long viewer) {
        JsonObject r = room.deepCopy();
        long roomId = lng(room, "roomId");
        JsonObject owner = user(s, lng(room, "uid"));
        r.addProperty("nick", str(owner, "nick"));
        r.addProperty("gender", lng(owner, "gender"));
        r.addProperty("userNo", lng(owner, "userNo"));
        r.addProperty("roomAvatar", str(room, "avatar"));
        r.addProperty("isLocked", !str(room, "roomPwd").isEmpty());
        r.remove("mics");
        JsonObject tag = find(s.seed.getAsJsonArray("roomTags"), "id", lng(room, "tagId"));
        r.addProperty("tagName", str(tag, "name"));
        r.addProperty("tagIcon", str(tag, "icon"));
        r.addProperty("roomTag", str(tag, "name"));
        long heat = lng(room, "heat");
        r.addProperty("heatNum", String.valueOf(heat));
        r.addProperty("roomHeat", heat);
        r.addProperty("realUserNum", room.getAsJsonArray("online").size());
        List<JsonObject> micUsers = new ArrayList<>();
        for (JsonElement seat : room.getAsJsonObject("mics").asMap().values()) {
            long uid = lng(seat.getAsJsonObject(), "uid");
            if (uid > 0) {
                JsonObject u = user(s, uid);
                micUsers.add(o("uid", uid, "nick", str(u, "nick"), "avatar", str(u, "avatar"), "gender", lng(u, "gender")));
            }
        }
        r.add("micUserList", arr(micUsers));
        JsonObject bg = find(s.seed.getAsJsonArray("backgrounds"), "id", lng(room, "backgroundId"));
        r.add("background", bg);
        r.addProperty("favoriteCount", s.find("favorites", f -> lng(f, "roomId") == roomId).size());
        boolean fav = s.first("favorites", f -> lng(f, "roomId") == roomId && lng(f, "uid") == viewer) != null;
        r.addProperty("isFavor", fav);
        r.addProperty("isFavorite", fav);
        int role = role(s, roomId, viewer);
        r.addProperty("role", role);
        r.addProperty("roomPwd", role >= 1 ? str(room, "roomPwd") : ""); // shown to the room's managers only
        r.addProperty("isRoomBlack", role == -1);
        r.addProperty("isRoomTaboo", role == -2);
        JsonArray boss = new JsonArray();
        boss.add(0);
        r.add("bossPosition", boss);
        r.add("memberList", arr(s.find("members", m -> lng(m, "roomId") == roomId && lng(m, "role") > 0)
                .stream().map(m -> member(s, m)).collect(java.util.stream.Collectors.toList())));
        JsonObject pk = s.first("pks", p -> lng(p, "roomId") == roomId && lng(p, "pkStatus") == 1);
        r.add("expandMap", o("roomPkInfo", pk == null ? null : o("pkId", lng(pk, "id"), "pkType", lng(pk, "pkType"),
                "pkStatus", 1, "isPullTargetStream", false), "roomGameInfo", tag == null || !tag.has("gameId") ? null
                : o("gameId", str(tag, "gameId"), "gameName", str(tag, "name"), "roomId", roomId, "type", lng(tag, "roomModel"),
                        "url", str(tag, "gameUrl")), "roomDatingInfo", o("roomId", roomId, "signupCount", room.getAsJsonArray("signups").size())));
        r.addProperty("isShowOpenBox", true); // the room game menu (boxes) is open in every room
        r.addProperty("firstCharge", true); // the first-charge offer stands: no payment is ever made here
        return r;
    }

    /** A room member row with the user's name and looks (RoomManagerBean, MemberBean). */
    static JsonObject member(Store s, JsonObject m) {
        JsonObject u = user(s, lng(m, "uid"));
        return o("uid", lng(m, "uid"), "roomId", lng(m, "roomId"), "role", lng(m, "role"), "nick", str(u, "nick"),
                "avatar", str(u, "avatar"), "gender", lng(u, "gender"), "userNo", lng(u, "userNo"),
                "createTime", String.valueOf(lng(m, "createTime")), "updateTime", String.valueOf(lng(m, "createTime")));
    }

    /** The role in the room: 100 owner, 10 super manager, 1 manager, 0 member, -1 banned, -2 muted. */
    static int role(Store s, long roomId, long uid) {
        JsonObject room = s.get("rooms", roomId);
        if (room != null && lng(room, "uid") == uid) return 100;
        JsonObject m = s.first("members", x -> lng(x, "roomId") == roomId && lng(x, "uid") == uid);
        if (m == null) return 0;
        if (lng(m, "role") == -2 && lng(m, "until") > 0 && lng(m, "until") < System.currentTimeMillis()) {
            m.addProperty("role", 0);
        }
        return (int) lng(m, "role");
    }

    static JsonObject find(JsonArray a, String key, long value) {
        for (JsonObject x : Store.objects(a)) if (lng(x, key) == value) return x;
        return null;
    }
}
