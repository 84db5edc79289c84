package com.selbetra.standin;

import static com.selbetra.standin.Store.arr;
import static com.selbetra.standin.Store.bool;
import static com.selbetra.standin.Store.lng;
import static com.selbetra.standin.Store.o;
import static com.selbetra.standin.Store.str;

import com.selbetra.standin.StandInServer.ApiError;
import com.selbetra.standin.StandInServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Voice rooms of the stand-in backend: open, enter (password lock, bans), settings, members and
 * roles, mic seats (kept in the form of the IM chat room queue entries, told to listeners as
 * "mic"), favourites, history, home lists and search, room rankings from the gifts, PK, the
 * room's MVP, VIP welfare and activity banners, and the platform console's actions on a room
 * (ban, welfare) under /console/room/.
 */
final class Rooms {
    private static final java.util.Timer TIMER = new java.util.Timer("standin-pk", true);
    private static long lastPkTime;
    private final Store s;

    Rooms(StandInServer server) {
        s = server.store;
        // the platform's own room on the backend when it starts (data/seed.json "rooms"): the splash ad's room
        for (JsonObject x : Store.objects(s.seed.getAsJsonArray("rooms"))) setTag(s.add("rooms", x.deepCopy()), lng(x, "tagId"));
        server.route("POST /room/open", r -> {
            long uid = r.uid();
            JsonObject room = s.first("rooms", x -> lng(x, "uid") == uid);
            if (room == null) {
                long roomId = s.nextId("rooms", 600001);
                JsonObject u = Views.user(s, uid);
                room = s.add("rooms", o("id", roomId, "roomId", roomId, "uid", uid, "title", str(u, "nick") + "的房间",
                        "roomDesc", "", "introduction", "", "avatar", str(u, "avatar"), "backPic", "", "roomPwd", "",
                        "backgroundId", 0, "heat", 0, "online", new JsonArray(), "mics", new JsonObject(), "signups", new JsonArray(),
                        // hasAnimationEffect true is read by the app as the room's gift effects switched off
                        "granted", new JsonArray(), "showGiftValue", true, "hasAnimationEffect", false, "canShow", true));
            }
            if (r.has("title")) room.addProperty("title", r.s("title"));
            if (r.has("roomDesc")) room.addProperty("roomDesc", r.s("roomDesc"));
            room.addProperty("valid", true);
            room.addProperty("openTime", System.currentTimeMillis());
            setTag(room, r.i("tagId", firstTagId()));
            return view(room, uid);
        });
        server.route("GET /room/me", r -> {
            long uid = r.uid();
            JsonObject room = s.first("rooms", x -> lng(x, "uid") == uid);
            if (room == null) throw new ApiError(13004, "你还没有房间，快去创建吧");
            return view(room, uid);
        });
        server.route("GET /room/in/valid", r -> {
            enterable(r);
            return "true";
        });
        server.route("GET /room/check/password", r -> {
            JsonObject room = room(r);
            if (!str(room, "roomPwd").equals(r.s("password"))) throw new ApiError(130023, "房间密码错误");
            room.getAsJsonArray("granted").add(r.uid());
            return "";
        });
        server.route("GET /room/initEnter/data", r -> view(enterable(r), r.uid()));
        server.route("GET /room/member/get", r -> {
            JsonObject room = enterable(r);
            long uid = r.l("uid", r.uid());
            JsonObject v = Views.user(s, uid, r.uid());
            v.addProperty("role", Views.role(s, lng(room, "roomId"), uid));
            JsonObject card = guestCard(s, given(s, lng(room, "roomId"), uid));
            if (card != null) v.add("guestCard", o("icon", str(card, "icon"), "smallImg", str(card, "smallImg"), "name", str(card, "name")));
            return v;
        });
        server.route("POST /room/callback", r -> {
            JsonObject room = enterable(r);
            long uid = r.uid(), roomId = lng(room, "roomId");
            if (lng(room, "uid") == uid) room.addProperty("valid", true);
            JsonObject before = Views.roomOf(s, uid);
            if (before != null && lng(before, "roomId") != roomId) leave(before, uid, "room.leave");
            if (!Views.contains(room.getAsJsonArray("online"), uid)) {
                room.getAsJsonArray("online").add(uid);
                s.emit("room.enter", o("roomId", roomId, "uid", uid, "source", r.i("source", 1)));
            }
            s.remove("roomVisits", v -> lng(v, "uid") == uid && lng(v, "roomId") == roomId);
            s.add("roomVisits", o("uid", uid, "roomId", roomId, "visitedTime", System.currentTimeMillis()));
            return view(room, uid);
        });
        server.route("GET /room/detail", r -> view(room(r), r.uid()));
        server.route("POST /room/update", r -> {
            JsonObject room = manage(r, 1);
            for (String k : new String[] {"avatar", "title", "roomDesc", "introduction", "backPic"}) if (r.has(k)) room.addProperty(k, r.s(k));
            if (r.params.containsKey("roomPwd") && !"null".equals(r.params.get("roomPwd"))) {
                room.addProperty("roomPwd", r.params.get("roomPwd"));
                room.add("granted", new JsonArray());
            }
            return changed(room);
        });
        server.route("POST /room/param/update", r -> {
            JsonObject room = manage(r, 1);
            for (String k : new String[] {"showGiftValue", "hasAnimationEffect", "isCloseInteraction", "isOpenRobot", "leaveMode", "boxMsgClose"}) {
                if (r.has(k)) room.addProperty(k, r.b(k));
            }
            for (String k : new String[] {"welcomeRobotName", "welcomeRemark"}) if (r.has(k)) room.addProperty(k, r.s(k));
            return changed(room);
        });
        server.route("POST /room/param/switch/screen", r -> {
            JsonObject room = manage(r, 1);
            room.addProperty(r.i("type", 1) == 2 ? "isCloseSendScreen" : "isCloseScreen", r.b("switchStatus"));
            return changed(room);
        });
        server.route("POST /room/param/update/leaveMode", r -> {
            JsonObject room = manage(r, 1);
            room.addProperty("leaveMode", r.b("switchStatus"));
            return changed(room);
        });
        server.route("POST /room/gift/value/switch/open", r -> {
            JsonObject room = manage(r, 1);
            room.addProperty("showGiftValue", true);
            return changed(room);
        });
        server.route("POST /room/gift/value/switch/close", r -> {
            JsonObject room = manage(r, 1);
            room.addProperty("showGiftValue", false);
            return changed(room);
        });
        server.route("POST /room/gift/value/clean", r -> {
            JsonObject room = manage(r, 1);
            List<Long> uids = Accounts.ids(r.s("uidList"));
            for (Map.Entry<String, JsonElement> e : room.getAsJsonObject("mics").entrySet()) {
                JsonObject seat = e.getValue().getAsJsonObject();
                if (uids.isEmpty() || uids.contains(lng(seat, "uid"))) {
                    seat.addProperty("giftValue", "0");
                    seat.addProperty("valueSince", System.currentTimeMillis());
                    s.emit("mic", o("roomId", lng(room, "roomId"), "position", Integer.parseInt(e.getKey()), "seat", seat));
                }
            }
            return "";
        });
        server.route("POST /room/param/clean/screen", r -> {
            JsonObject room = manage(r, 1);
            s.emit("screen.clean", o("roomId", lng(room, "roomId"), "uid", r.uid()));
            return "";
        });
        server.route("POST /room/close", r -> {
            JsonObject room = manage(r, 100);
            for (JsonElement uid : room.getAsJsonArray("online").deepCopy()) leave(room, uid.getAsLong(), "room.leave");
            room.addProperty("valid", false);
            return changed(room);
        });
        server.route("GET /room/background/list", r -> {
            JsonObject room = room(r);
            return arr(Store.objects(s.seed.getAsJsonArray("backgrounds")).stream().map(b -> {
                JsonObject v = b.deepCopy();
                v.addProperty("used", lng(b, "id") == lng(room, "backgroundId"));
                return v;
            }).collect(Collectors.toList()));
        });
        server.route("POST /room/background/use", r -> {
            JsonObject room = manage(r, 1);
            if (Views.find(s.seed.getAsJsonArray("backgrounds"), "id", r.l("backgroundId")) == null && r.l("backgroundId") != 0) {
                throw new ApiError(13011, "背景不存在");
            }
            room.addProperty("backgroundId", r.l("backgroundId"));
            return changed(room);
        });
        server.route("POST /room/switch/tag", r -> {
            JsonObject room = manage(r, 1);
            setTag(room, r.i("tagId", firstTagId()));
            changed(room);
            return view(room, r.uid());
        });
        server.route("GET /room/random/name/list", r -> s.seed.get("roomNames"));
        server.route("GET /room/tag/normal/list", r -> s.seed.get("roomTags"));
        server.route("POST /agora/token", r -> {
            // the app asks for it right after joining the chat room, before its /room/callback
            JsonObject room = enterable(r);
            // Gives a made-up string of the room id, the caller's id and a clock value in hex, not
            // a token signed with an Agora app certificate, so Agora would refuse it for a project
            // that has token checks switched on.
            return "standin-rtc:" + lng(room, "roomId") + ":" + r.uid() + ":" + Long.toHexString(System.nanoTime());
        });
        // ---- members and roles ----
        server.route("POST /room/member/manager/add", r -> setRole(r, 1, 10));
        server.route("POST /room/member/superManager/add", r -> setRole(r, 10, 100));
        server.route("POST /room/member/manager/delete", r -> setRole(r, 0, 10));
        server.route("POST /room/member/superManager/delete", r -> setRole(r, 0, 100));
        server.route("POST /room/member/block/add", r -> {
            JsonObject room = room(r);
            setRole(r, -1, 1);
            leave(room, r.l("targetUid"), "kick");
            return "";
        });
        server.route("POST /room/member/block/delete", r -> setRole(r, 0, 1));
        server.route("POST /room/member/taboo/add", r -> {
            setRole(r, -2, 1);
            JsonObject m = memberRow(r.l("roomId"), r.l("targetUid"));
            m.addProperty("remark", r.s("remark"));
            m.addProperty("until", r.has("duration") ? System.currentTimeMillis() + r.l("duration") * 60_000 : 0);
            return "";
        });
        server.route("POST /room/member/taboo/delete", r -> setRole(r, 0, 1));
        server.route("GET /room/member/manager/list", r -> members(r, role -> role == 1 || role == 10));
        server.route("GET /room/member/block/list", r -> members(r, role -> role == -1));
        server.route("GET /room/member/taboo/list", r -> members(r, role -> role == -2));
        server.route("GET /room/member/getBlockNum", r -> String.valueOf(count(r, -1)));
        server.route("GET /room/member/getTabooNum", r -> String.valueOf(count(r, -2)));
        server.route("GET /room/member/user", r -> String.valueOf(Views.role(s, lng(room(r), "roomId"), r.uid())));
        server.route("GET /room/member/card", r -> {
            JsonObject room = room(r);
            JsonObject v = Views.user(s, r.l("targetUid"), r.uid());
            v.addProperty("role", Views.role(s, lng(room, "roomId"), r.l("targetUid")));
            v.add("achievement", Views.achievement(s, r.l("targetUid")));
            return v;
        });
        server.route("POST /room/kick", r -> {
            JsonObject room = manage(r, 1);
            long target = r.l("targetUid");
            if (Views.role(s, lng(room, "roomId"), target) >= Views.role(s, lng(room, "roomId"), r.uid())) {
                throw new ApiError(13010, "没有权限");
            }
            if (r.b("isBlock")) memberRow(lng(room, "roomId"), target).addProperty("role", -1);
            leave(room, target, "kick");
            return "";
        });
        server.route("GET /visitor/room/listUser", r -> {
            long roomId = lng(room(r), "roomId");
            List<JsonObject> rows = s.find("roomVisits", v -> lng(v, "roomId") == roomId);
            rows.sort(Comparator.comparingLong(v -> -lng(v, "visitedTime")));
            return arr(r.page(rows, 20).stream().map(v -> {
                JsonObject u = Views.user(s, lng(v, "uid"), r.uid());
                u.addProperty("visitedTime", lng(v, "visitedTime"));
                return u;
            }).collect(Collectors.toList()));
        });
        // ---- mic seats ----
        server.route("POST /room/mic/up", r -> {
            JsonObject room = room(r);
            long me = r.uid(), target = r.l("targetUid", me), roomId = lng(room, "roomId");
            int pos = position(r, room);
            JsonObject seat = seat(room, pos);
            boolean manager = Views.role(s, roomId, me) >= 1;
            if (target != me && !manager) throw new ApiError(13010, "没有权限");
            if (!Views.contains(room.getAsJsonArray("online"), target)) throw new ApiError(13006, "对方不在房间");
            if (Views.role(s, roomId, target) == -1) throw new ApiError(13005, "已被禁止进入该房间");
            if (lng(seat, "posState") == 1 && !manager) throw new ApiError(13007, "该麦位已锁");
            if (lng(seat, "uid") > 0 && lng(seat, "uid") != target) throw new ApiError(13008, "该麦位已有人");
            takeSeat(room, target, pos, me);
            unqueue(room, target);
            return "";
        });
        server.route("POST /room/mic/down", r -> {
            JsonObject room = room(r);
            long me = r.uid(), target = r.l("targetUid", me);
            if (target != me && Views.role(s, lng(room, "roomId"), me) < 1) throw new ApiError(13010, "没有权限");
            JsonObject seat = seat(room, position(r, room));
            if (lng(seat, "uid") != target) throw new ApiError(13009, "对方不在该麦位");
            clearSeat(room, position(r, room), me);
            return "";
        });
        server.route("POST /room/mic/change", r -> {
            // "换我上麦": a manager takes the seat of the user on it, who goes down
            JsonObject room = manage(r, 1);
            long me = r.uid(), target = r.l("targetUid");
            int pos = position(r, room);
            if (target == 0 || lng(seat(room, pos), "uid") != target) throw new ApiError(13009, "对方不在该麦位");
            if (target != me) {
                clearSeat(room, pos, me);
                takeSeat(room, me, pos, me);
                unqueue(room, me);
            }
            return "";
        });
        server.route("POST /room/mic/lock", r -> seatFlag(r, "micState"));
        server.route("POST /room/mic/lock/pos", r -> seatFlag(r, "posState"));
        server.route("POST /room/mic/signup/apply", r -> {
            JsonObject room = room(r);
            JsonArray signups = room.getAsJsonArray("signups");
            long me = r.uid(), roomId = lng(room, "roomId");
            boolean queued = Views.contains(signups, me), apply = r.i("actionType", 1) == 1;
            Views.removeFrom(signups, me);
            if (apply) signups.add(me);
            if (queued != apply) signupChanged(room, me, apply);
            return "";
        });
        server.route("GET /room/mic/signup/list", r -> {
            JsonArray signups = room(r).getAsJsonArray("signups");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : signups) list.add(Views.user(s, e.getAsLong(), r.uid()));
            return o("signupCount", signups.size(), "list", arr(list));
        });
        // ---- favourites and history ----
        server.route("POST /user/favorite/room/add", r -> {
            long uid = r.uid(), roomId = lng(room(r), "roomId");
            if (s.first("favorites", f -> lng(f, "uid") == uid && lng(f, "roomId") == roomId) == null) {
                s.add("favorites", o("uid", uid, "roomId", roomId, "favoriteTime", System.currentTimeMillis()));
            }
            return "";
        });
        server.route("POST /user/favorite/room/remove", r -> {
            long uid = r.uid(), roomId = r.l("roomId");
            if (s.remove("favorites", f -> lng(f, "uid") == uid && lng(f, "roomId") == roomId) == 0) {
                throw new ApiError(13012, "未收藏该房间");
            }
            return "";
        });
        server.route("GET /user/favorite/room/list", r -> roomRows(r, s.find("favorites", f -> lng(f, "uid") == r.uid()), "favoriteTime"));
        server.route("GET /visitor/user/listRoom", r -> roomRows(r, s.find("roomVisits", v -> lng(v, "uid") == r.uid()), "visitedTime"));
        server.route("POST /visitor/user/removeRoom", r -> {
            long uid = r.uid(), roomId = r.l("roomId");
            s.remove("roomVisits", v -> lng(v, "uid") == uid && lng(v, "roomId") == roomId);
            return "";
        });
        // ---- home, discovery ----
        server.route("GET /home/view", r -> {
            List<JsonObject> rooms = open(r.l("tagId", 0), r.uid());
            return o("topBanner", Web.banners(s, 11).size() > 0 ? Web.banners(s, 11).get(0) : null,
                    "tagList", s.seed.get("homeTags"), "topTagList", s.seed.get("homeTags"), "bannerList", Web.banners(s, 1),
                    "topRoomList", arr(rooms.stream().limit(3).collect(Collectors.toList())), "roomList", arr(rooms), "itemType", -1);
        });
        server.route("GET /home/room/list", r -> arr(r.page(open(r.l("tagId", 0), r.uid()), 20)));
        server.route("GET /home/party/room/list", r -> {
            List<JsonObject> rooms = open(r.l("tagId", 0), r.uid());
            return o("recommendRoomList", arr(r.i("pageNumber", 1) == 1 ? rooms.stream().limit(3).collect(Collectors.toList()) : List.of()),
                    "homeRoomList", arr(r.page(rooms, 20)), "roomTotal", rooms.size(), "pageSize", r.i("pageSize", 20),
                    "pageNumber", r.i("pageNumber", 1));
        });
        server.route("GET /home/recommend/room", r -> {
            List<JsonObject> rooms = open(r.l("tagId", 0), r.uid());
            rooms.removeIf(x -> bool(x, "isLocked"));
            if (rooms.isEmpty()) rooms = open(0, r.uid());
            rooms.removeIf(x -> bool(x, "isLocked"));
            if (rooms.isEmpty()) throw new ApiError(13004, "暂时没有可推荐的房间");
            return o("roomId", lng(rooms.get(0), "roomId"));
        });
        server.route("GET /home/side/recommend/list", r -> arr(open(0, r.uid()).stream()
                .filter(x -> lng(x, "roomId") != r.l("roomId")).limit(20).collect(Collectors.toList())));
        server.route("GET /search/room", r -> {
            String key = r.s("searchKey").trim();
            return arr(r.page(s.find("rooms", x -> !key.isEmpty() && (str(x, "title").contains(key)
                    || String.valueOf(lng(x, "roomId")).equals(key)
                    || String.valueOf(lng(Views.user(s, lng(x, "uid")), "userNo")).equals(key)))
                    .stream().map(x -> view(x, r.uid())).collect(Collectors.toList()), 20));
        });
        // ---- rankings from the gifts ----
        server.route("GET /room/gift/value/detail/list", r -> {
            JsonObject room = room(r);
            long target = r.l("targetUid"), roomId = lng(room, "roomId");
            int pos = seatOf(room, target);
            long since = pos < 0 ? 0 : lng(seat(room, pos), "valueSince");
            Map<Long, Long> by = sum(s.find("giftEvents", g -> lng(g, "roomId") == roomId && lng(g, "toUid") == target
                    && lng(g, "createTime") >= since), "fromUid");
            return arr(r.page(new ArrayList<>(by.entrySet()), 20).stream().map(e -> {
                JsonObject u = Views.user(s, e.getKey(), r.uid());
                u.addProperty("loveValue", String.valueOf(e.getValue()));
                return u;
            }).collect(Collectors.toList()));
        });
        server.route("GET /rank/room/charm/page", r -> rank(r, "toUid"));
        server.route("GET /rank/room/wealth/page", r -> rank(r, "fromUid"));
        server.route("GET /room/guest/list", r -> {
            JsonObject list = rank(r, "fromUid");
            for (JsonObject row : Store.objects(list.getAsJsonArray("list"))) guestRow(row, r.l("roomId"));
            guestRow(list.getAsJsonObject("myRank"), r.l("roomId"));
            return list;
        });
        server.route("GET /rank/room/hour/page", r -> {
            long hour = System.currentTimeMillis() / 3600_000 * 3600_000;
            List<JsonObject> now = hourRank(hour, hour + 3600_000), before = hourRank(hour - 3600_000, hour);
            long roomId = r.l("roomId");
            JsonObject mine = now.stream().filter(x -> lng(x, "roomId") == roomId).findFirst().orElse(null);
            if (mine == null) {
                JsonObject room = room(r);
                mine = o("roomId", roomId, "title", str(room, "title"), "avatar", str(room, "avatar"), "uid", lng(room, "uid"),
                        "rank", 0, "rankScore", 0, "prevGapAmount", now.isEmpty() ? 0 : lng(now.get(now.size() - 1), "rankScore"));
            }
            return o("list", arr(r.page(now, 20)), "beforeTop", arr(before.stream().limit(3).collect(Collectors.toList())), "myRank", mine);
        });
        // ---- PK ----
        server.route("POST /room/pk/open", r -> {
            JsonObject room = manage(r, 1);
            long roomId = lng(room, "roomId"), now = System.currentTimeMillis();
            if (s.first("pks", p -> lng(p, "roomId") == roomId && live(p)) != null) throw new ApiError(13013, "PK进行中");
            long duration = r.l("duration", 300);
            JsonObject pk = s.add("pks", o("roomId", roomId, "pkTopic", r.s("topic"), "pkType", r.i("pkType", 1), "pkMode", r.i("pkType", 1),
                    "duration", duration, "beginTime", now, "endTime", now + duration * 1000, "operUid", r.uid(), "pkStatus", 1));
            long pkId = lng(pk, "id");
            // an individual PK (type 1) has a team of one per player, a team PK one team per teamType
            Map<Long, JsonObject> teams = new LinkedHashMap<>();
            for (JsonElement m : JsonParser.parseString(r.s("members").isEmpty() ? "[]" : r.s("members")).getAsJsonArray()) {
                JsonObject member = m.getAsJsonObject();
                long uid = lng(member, "uid"), type = lng(member, "teamType");
                JsonObject u = Views.user(s, uid);
                JsonObject team = teams.computeIfAbsent(lng(pk, "pkType") == 1 ? uid : type, k -> o("id", pkId * 100 + teams.size() + 1,
                        "pkId", pkId, "roomId", roomId, "teamType", type, "score", 0, "teamMembers", new JsonArray(), "pkStatus", 1,
                        "operUid", r.uid()));
                team.getAsJsonArray("teamMembers").add(o("pkId", pkId, "teamId", lng(team, "id"), "uid", uid, "score", 0, "user",
                        o("uid", uid, "nick", str(u, "nick"), "avatar", str(u, "avatar"), "gender", lng(u, "gender"), "userNo", lng(u, "userNo"))));
            }
            pk.add("pkTeams", arr(new ArrayList<>(teams.values())));
            s.emit("pk", o("roomId", roomId, "pk", pkView(pk), "status", 1));
            TIMER.schedule(new java.util.TimerTask() { // the PK ends when its time is up
                @Override
                public void run() {
                    synchronized (s) {
                        if (lng(pk, "pkStatus") == 1) end(pk);
                    }
                }
            }, duration * 1000);
            return "";
        });
        server.route("POST /room/pk/close", r -> {
            JsonObject room = manage(r, 1);
            JsonObject pk = s.first("pks", p -> lng(p, "roomId") == lng(room, "roomId") && live(p));
            if (pk == null) throw new ApiError(13014, "当前没有进行中的PK");
            pk.addProperty("endTime", System.currentTimeMillis());
            end(pk);
            return "";
        });
        server.route("GET /room/pk/info", r -> {
            long roomId = r.l("roomId");
            List<JsonObject> pks = s.find("pks", p -> lng(p, "roomId") == roomId);
            if (pks.isEmpty()) throw new ApiError(13014, "当前没有PK");
            return pkView(pks.get(pks.size() - 1));
        });
        server.route("GET /room/pk/result", r -> {
            JsonObject pk = s.get("pks", r.l("pkId"));
            if (pk == null) throw new ApiError(13014, "PK不存在");
            return pkView(pk);
        });
        // ---- the platform's console: its operators' actions on a room (no user login) ----
        server.prefix("/console/room/", r -> {
            JsonObject room = room(r);
            long roomId = lng(room, "roomId"), now = System.currentTimeMillis();
            switch (r.path) {
                case "/console/room/block" -> { // bans the room for some hours and tells its members (130/1306)
                    long until = now + r.l("hours", 24) * 3600_000;
                    room.addProperty("blockEndTime", until);
                    s.emit("room.notice", o("roomId", roomId, "first", 130, "second", 1306, "data", o("roomId", roomId, "blockStatus", 1,
                            "blockStartTime", time(now), "blockEndTime", time(until), "remark", r.s("remark"), "blockDesc", r.s("reason"),
                            "createTime", time(now), "updateTime", time(now), "adminId", 0, "blockAdmin", "运营", "unblockAdmin", "")));
                    for (JsonElement uid : room.getAsJsonArray("online").deepCopy()) leave(room, uid.getAsLong(), "room.leave");
                }
                case "/console/room/welfare" -> { // action open (110/1102), reset (1103: given again) or close (1104) the VIP welfare
                    String action = r.s("action");
                    room.addProperty("welfareOpen", !action.equals("close"));
                    s.emit("room.notice", o("roomId", roomId, "first", 110, "second", action.equals("close") ? 1104 : action.equals("reset") ? 1103 : 1102,
                            "data", welfare(room)));
                }
                default -> throw new ApiError(404, "no such console action: " + r.path);
            }
            return "";
        });
        // ---- SUD mini games ----
        server.route("GET /sud/game/getCode", r -> o("code", "standin-sud-" + r.uid() + "-" + Long.toHexString(System.nanoTime()),
                "expireDate", System.currentTimeMillis() + 2 * 3600_000));
        server.route("POST /sud/game/add/ai", r -> {
            JsonObject room = manage(r, 1);
            s.emit("sud.ai", o("roomId", lng(room, "roomId"), "mgId", r.s("mgId"), "aiCount", r.i("aiCount", 10)));
            return "";
        });
    }

    // ---- rooms ----

    private JsonObject room(Req r) {
        JsonObject room = s.get("rooms", r.l("roomId"));
        if (room == null) throw new ApiError(13004, "房间不存在");
        return room;
    }

    /** The room the caller may enter: open (or the caller's own), not banned, unlocked or its password given. */
    private JsonObject enterable(Req r) {
        JsonObject room = room(r);
        long uid = r.uid(), roomId = lng(room, "roomId");
        int role = Views.role(s, roomId, uid);
        if (blocked(room)) throw new ApiError(13017, "该房间已被封禁，解封时间：" + time(lng(room, "blockEndTime")));
        if (!bool(room, "valid") && role != 100) throw new ApiError(13004, "房间已关闭");
        if (role == -1) throw new ApiError(13005, "你已被禁止进入该房间");
        if (!str(room, "roomPwd").isEmpty() && role < 1 && !Views.contains(room.getAsJsonArray("granted"), uid)) {
            throw new ApiError(130022, "房间已上锁，请输入密码");
        }
        return room;
    }

    /** The room, when the caller has at least the given role in it. */
    private JsonObject manage(Req r, int minRole) {
        JsonObject room = room(r);
        if (Views.role(s, lng(room, "roomId"), r.uid()) < minRole) throw new ApiError(13010, "没有权限");
        return room;
    }

    private Object changed(JsonObject room) {
        room.addProperty("updateTime", System.currentTimeMillis());
        // told as the room's data (lock, tag, background...) that entering gives, its owner's view
        s.emit("room.update", o("roomId", lng(room, "roomId"), "room", view(room, lng(room, "uid"))));
        return "";
    }

    private JsonObject view(JsonObject room, long viewer) {
        JsonObject v = Views.room(s, room, viewer);
        // this hour's place of the room by gifts received, and its gap to the first
        long hour = System.currentTimeMillis() / 3600_000 * 3600_000, roomId = lng(room, "roomId");
        List<JsonObject> now = hourRank(hour, hour + 3600_000);
        JsonObject mine = now.stream().filter(x -> lng(x, "roomId") == roomId).findFirst().orElse(null);
        long score = mine == null ? 0 : lng(mine, "rankScore");
        v.add("roomHourRank", o("roomId", roomId, "rankNo", mine == null ? 0 : lng(mine, "rank"), "goldAmount", String.valueOf(score),
                "maxGapAmount", String.valueOf(now.isEmpty() ? 0 : lng(now.get(0), "rankScore") - score), "timestamp", hour));
        v.getAsJsonObject("expandMap").add("mvpInfo", mvp(s, roomId));
        v.add("promoteWholemicRule", room.has("welfareOpen") && !bool(room, "welfareOpen") ? null : welfare(room));
        v.add("activityList", activities(roomId));
        return v;
    }

    /** What [uid]'s gifts in the room came to, all told: the amount their guest card steps on. */
    static long given(Store s, long roomId, long uid) {
        return s.find("giftEvents", g -> lng(g, "roomId") == roomId && lng(g, "fromUid") == uid).stream().mapToLong(g -> lng(g, "value")).sum();
    }

    /** The highest guest card step (seed guestCards) an amount reaches; null below the first. */
    static JsonObject guestCard(Store s, long amount) {
        return Store.objects(s.seed.getAsJsonArray("guestCards")).stream().filter(c -> lng(c, "amount") <= amount).reduce((a, b) -> b).orElse(null);
    }

    /** A row of the guest list (RoomGuestFragment): the card held (nextSeq its step, 0 none), the next one and how far off it is. */
    private void guestRow(JsonObject row, long roomId) {
        long given = given(s, roomId, lng(row, "uid"));
        JsonObject card = guestCard(s, given), next = Store.objects(s.seed.getAsJsonArray("guestCards")).stream()
                .filter(c -> lng(c, "amount") > given).findFirst().orElse(null);
        row.addProperty("nextSeq", card == null ? 0 : lng(card, "seq"));
        if (card != null) for (String k : new String[] {"name", "icon", "smallImg"}) row.addProperty(k, str(card, k));
        if (next == null) return;
        row.addProperty("nextName", str(next, "name"));
        row.addProperty("nextIcon", str(next, "icon"));
        row.addProperty("nextSmallImg", str(next, "smallImg"));
        row.addProperty("prevGapAmount", lng(next, "amount") - given);
        row.addProperty("prevGapAmountPercent", given * 100.0 / lng(next, "amount"));
    }

    /** The room's MVP: today's top gift sender in it, from their last gift until the day ends; null while nobody gave. */
    static JsonObject mvp(Store s, long roomId) {
        long since = dayStart(LocalDate.now());
        List<JsonObject> gifts = s.find("giftEvents", g -> lng(g, "roomId") == roomId && lng(g, "createTime") >= since);
        Map.Entry<Long, Long> top = sum(gifts, "fromUid").entrySet().stream().findFirst().orElse(null);
        if (top == null) return null;
        JsonObject u = Views.user(s, top.getKey());
        long last = gifts.stream().filter(g -> lng(g, "fromUid") == top.getKey()).mapToLong(g -> lng(g, "createTime")).max().orElse(since);
        return o("roomId", String.valueOf(roomId), "uid", String.valueOf(top.getKey()), "createTime", last,
                "expireTime", dayStart(LocalDate.now().plusDays(1)), "sendAmount", String.valueOf(top.getValue()),
                "nick", str(u, "nick"), "avatar", str(u, "avatar"));
    }

    /** The platform's VIP welfare rule (the seed's one rule: a gift to all seats, then its group) for this room. */
    private JsonObject welfare(JsonObject room) {
        JsonObject rule = s.seed.getAsJsonObject("welfare").deepCopy();
        JsonObject gift = Views.find(s.seed.getAsJsonArray("gifts"), "id", lng(rule, "giftId"));
        rule.addProperty("giftName", str(gift, "itemName"));
        rule.addProperty("giftPic", str(gift, "itemPic"));
        rule.addProperty("price", lng(gift, "price"));
        rule.addProperty("roomId", lng(room, "roomId"));
        rule.addProperty("status", 1);
        return rule;
    }

    /** The room's activity banners: the seed's, the room link pointing at the hottest other open room (left out while there is none). */
    private JsonArray activities(long roomId) {
        JsonObject hot = s.find("rooms", x -> bool(x, "valid") && lng(x, "roomId") != roomId && !blocked(x)).stream()
                .max(Comparator.comparingLong(x -> lng(x, "heat"))).orElse(null);
        JsonArray out = new JsonArray();
        for (JsonObject a : Store.objects(s.seed.getAsJsonArray("roomActivities"))) {
            if (lng(a, "skipType") != 2) {
                out.add(a);
            } else if (hot != null) {
                JsonObject link = a.deepCopy();
                link.addProperty("referenceValue", String.valueOf(lng(hot, "roomId")));
                out.add(link);
            }
        }
        return out;
    }

    static boolean blocked(JsonObject room) {
        return lng(room, "blockEndTime") > System.currentTimeMillis();
    }

    private static String time(long millis) {
        return java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), ZoneId.systemDefault())
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private int firstTagId() {
        return (int) lng(s.seed.getAsJsonArray("roomTags").get(0).getAsJsonObject(), "id");
    }

    /** The tag decides the room's mode: type, roomModel, micModel and the number of seats. */
    private void setTag(JsonObject room, long tagId) {
        JsonObject tag = Views.find(s.seed.getAsJsonArray("roomTags"), "id", tagId);
        if (tag == null) throw new ApiError(13015, "房间类型不存在");
        room.addProperty("tagId", tagId);
        for (String k : new String[] {"type", "roomModel", "micModel", "micMax", "isPermitRoom"}) room.addProperty(k, lng(tag, k));
        JsonObject mics = room.getAsJsonObject("mics");
        for (int p = 0; p < Math.max(lng(tag, "micMax"), mics.size()); p++) {
            if (p >= lng(tag, "micMax")) {
                if (lng(seat(room, p), "uid") > 0) clearSeat(room, p, lng(room, "uid"));
                mics.remove(String.valueOf(p));
            } else {
                seat(room, p);
            }
        }
    }

    /** The dating queue changed: the room's header count and open queue lists follow (130/13014, 1 apply, 0 cancel). */
    private void signupChanged(JsonObject room, long uid, boolean apply) {
        long roomId = lng(room, "roomId");
        s.emit("room.notice", o("roomId", roomId, "first", 130, "second", 13014, "data", o("roomId", roomId,
                "signupCount", room.getAsJsonArray("signups").size(), "uid", uid, "user", s.shapeOf("SignupMic", Views.user(s, uid, uid)),
                "actionType", apply ? 1 : 0, "timestamp", System.currentTimeMillis())));
    }

    /** Takes uid out of the dating queue (on a seat, or out of the room), telling the room if they were in it. */
    private void unqueue(JsonObject room, long uid) {
        if (!Views.contains(room.getAsJsonArray("signups"), uid)) return;
        Views.removeFrom(room.getAsJsonArray("signups"), uid);
        signupChanged(room, uid, false);
    }

    /** Leaves the room: off the online list and any seat; "kick" also tells the IM side to remove them. */
    private void leave(JsonObject room, long uid, String event) {
        int pos = seatOf(room, uid);
        if (pos >= 0) clearSeat(room, pos, uid);
        Views.removeFrom(room.getAsJsonArray("online"), uid);
        unqueue(room, uid);
        s.emit(event, o("roomId", lng(room, "roomId"), "uid", uid));
    }

    /** Open rooms (of one tag; 0 = all) hottest first, as the viewer sees them, without rooms of users who blocked the viewer. */
    private List<JsonObject> open(long tagId, long viewer) {
        return s.find("rooms", x -> bool(x, "valid") && !blocked(x) && (tagId == 0 || lng(x, "tagId") == tagId)
                        && s.first("blacks", b -> lng(b, "uid") == lng(x, "uid") && lng(b, "targetUid") == viewer) == null)
                .stream().sorted(Comparator.comparingLong(x -> -lng(x, "heat") * 1000 - x.getAsJsonArray("online").size()))
                .map(x -> view(x, viewer)).collect(Collectors.toList());
    }

    private Object roomRows(Req r, List<JsonObject> rows, String timeField) {
        rows.sort(Comparator.comparingLong(x -> -lng(x, timeField)));
        return arr(r.page(rows, 5).stream().filter(x -> s.get("rooms", lng(x, "roomId")) != null).map(x -> {
            JsonObject v = view(s.get("rooms", lng(x, "roomId")), r.uid());
            v.addProperty(timeField, lng(x, timeField));
            return v;
        }).collect(Collectors.toList()));
    }

    // ---- members ----

    private JsonObject memberRow(long roomId, long uid) {
        JsonObject m = s.first("members", x -> lng(x, "roomId") == roomId && lng(x, "uid") == uid);
        return m != null ? m : s.add("members", o("roomId", roomId, "uid", uid, "role", 0));
    }

    /** Sets targetUid's role; the caller needs minRole and a higher role than the target's. */
    private Object setRole(Req r, int role, int minRole) {
        JsonObject room = manage(r, minRole);
        long roomId = lng(room, "roomId"), target = r.l("targetUid");
        Views.user(s, target);
        int mine = Views.role(s, roomId, r.uid()), theirs = Views.role(s, roomId, target);
        if (theirs >= mine || role >= mine) throw new ApiError(13010, "没有权限");
        if (role == 0) s.remove("members", x -> lng(x, "roomId") == roomId && lng(x, "uid") == target);
        else memberRow(roomId, target).addProperty("role", role);
        s.emit("role", o("roomId", roomId, "uid", target, "role", role, "optUid", r.uid()));
        return "";
    }

    private Object members(Req r, Predicate<Integer> roles) {
        long roomId = lng(room(r), "roomId");
        String key = r.s("searchKey");
        return arr(r.page(s.find("members", m -> lng(m, "roomId") == roomId && roles.test(Views.role(s, roomId, lng(m, "uid"))))
                .stream().map(m -> Views.member(s, m))
                .filter(m -> key.isEmpty() || str(m, "nick").contains(key) || String.valueOf(lng(m, "userNo")).equals(key))
                .collect(Collectors.toList()), 20));
    }

    private int count(Req r, int role) {
        long roomId = lng(room(r), "roomId");
        return s.find("members", m -> lng(m, "roomId") == roomId && Views.role(s, roomId, lng(m, "uid")) == role).size();
    }

    // ---- seats ----

    private int position(Req r, JsonObject room) {
        int pos = r.i("position", -1);
        if (pos < 0 || pos >= lng(room, "micMax")) throw new ApiError(13016, "麦位不存在");
        return pos;
    }

    /** The seat in the form of a chat room queue entry (RoomMicInfo + MicUser fields). */
    static JsonObject seat(JsonObject room, int pos) {
        JsonObject mics = room.getAsJsonObject("mics");
        if (!mics.has(String.valueOf(pos))) mics.add(String.valueOf(pos), o("position", pos, "micState", 0, "posState", 0, "uid", 0));
        return mics.getAsJsonObject(String.valueOf(pos));
    }

    static int seatOf(JsonObject room, long uid) {
        for (Map.Entry<String, JsonElement> e : room.getAsJsonObject("mics").entrySet()) {
            if (lng(e.getValue().getAsJsonObject(), "uid") == uid) return Integer.parseInt(e.getKey());
        }
        return -1;
    }

    private void takeSeat(JsonObject room, long uid, int pos, long optUid) {
        int old = seatOf(room, uid);
        if (old >= 0 && old != pos) clearSeat(room, old, optUid);
        JsonObject seat = seat(room, pos), u = Views.user(s, uid, uid);
        for (String k : new String[] {"uid", "nick", "avatar", "gender", "userNo", "headwear", "userDesc"}) seat.add(k, u.get(k));
        seat.addProperty("role", Views.role(s, lng(room, "roomId"), uid));
        seat.addProperty("optUid", optUid);
        seat.addProperty("giftValue", "0");
        seat.addProperty("valueSince", System.currentTimeMillis());
        s.emit("mic", o("roomId", lng(room, "roomId"), "position", pos, "seat", seat));
    }

    private void clearSeat(JsonObject room, int pos, long optUid) {
        JsonObject old = seat(room, pos), seat = o("position", pos, "micState", lng(old, "micState"),
                "posState", lng(old, "posState"), "uid", 0, "optUid", optUid);
        room.getAsJsonObject("mics").add(String.valueOf(pos), seat);
        s.emit("mic", o("roomId", lng(room, "roomId"), "position", pos, "seat", seat));
    }

    private Object seatFlag(Req r, String flag) {
        JsonObject room = manage(r, 1);
        int pos = position(r, room);
        JsonObject seat = seat(room, pos);
        seat.addProperty(flag, r.i("state", 0) == 1 ? 1 : 0);
        seat.addProperty("optUid", r.uid());
        s.emit("mic", o("roomId", lng(room, "roomId"), "position", pos, "seat", seat));
        return "";
    }

    // ---- rankings ----

    static Map<Long, Long> sum(List<JsonObject> events, String byField) {
        Map<Long, Long> m = events.stream().collect(Collectors.groupingBy(g -> lng(g, byField), Collectors.summingLong(g -> lng(g, "value"))));
        return m.entrySet().stream().sorted(Map.Entry.<Long, Long>comparingByValue().reversed())
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (a, b) -> a, LinkedHashMap::new));
    }

    /** Gift value in the room by giver (wealth) or receiver (charm) over the period type (52 yesterday, 2 today, 3 week, 5 month, else all). */
    private JsonObject rank(Req r, String byField) {
        long roomId = lng(room(r), "roomId");
        LocalDate today = LocalDate.now();
        int type = r.i("type", 2);
        LocalDate from = switch (type) {
            case 52 -> today.minusDays(1);
            case 2 -> today;
            case 3 -> today.minus(today.getDayOfWeek().getValue() - 1, ChronoUnit.DAYS);
            case 5 -> today.withDayOfMonth(1);
            default -> LocalDate.EPOCH;
        };
        long since = dayStart(from), until = type == 52 ? dayStart(today) : Long.MAX_VALUE;
        Map<Long, Long> by = sum(s.find("giftEvents", g -> lng(g, "roomId") == roomId && lng(g, "createTime") >= since
                && lng(g, "createTime") < until), byField);
        List<JsonObject> list = new ArrayList<>();
        long prev = 0;
        JsonObject mine = null;
        for (Map.Entry<Long, Long> e : by.entrySet()) {
            JsonObject u = Views.user(s, e.getKey(), r.uid());
            u.addProperty("rank", list.size() + 1);
            u.addProperty("rankScore", e.getValue());
            u.addProperty("prevGapAmount", list.isEmpty() ? 0 : prev - e.getValue());
            prev = e.getValue();
            list.add(u);
            if (e.getKey() == r.uid()) mine = u;
        }
        if (mine == null) {
            mine = Views.user(s, r.uid(), r.uid());
            mine.addProperty("rank", 0);
            mine.addProperty("rankScore", 0);
            mine.addProperty("prevGapAmount", prev);
        }
        return o("list", arr(r.page(list, 20)), "myRank", mine);
    }

    static long dayStart(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private List<JsonObject> hourRank(long from, long to) {
        Map<Long, Long> by = sum(s.find("giftEvents", g -> lng(g, "roomId") > 0 && lng(g, "createTime") >= from && lng(g, "createTime") < to), "roomId");
        List<JsonObject> list = new ArrayList<>();
        long prev = 0;
        for (Map.Entry<Long, Long> e : by.entrySet()) {
            JsonObject room = s.get("rooms", e.getKey());
            if (room == null) continue;
            list.add(o("roomId", e.getKey(), "title", str(room, "title"), "avatar", str(room, "avatar"), "uid", lng(room, "uid"),
                    "member", String.valueOf(e.getKey()), "rank", list.size() + 1, "rankScore", e.getValue(),
                    "prevGapAmount", list.isEmpty() ? 0 : prev - e.getValue()));
            prev = e.getValue();
        }
        return list;
    }

    // ---- PK ----

    static boolean live(JsonObject pk) {
        return lng(pk, "pkStatus") == 1 && lng(pk, "endTime") > System.currentTimeMillis();
    }

    private void end(JsonObject pk) {
        pk.addProperty("pkStatus", 2);
        s.emit("pk", o("roomId", lng(pk, "roomId"), "pk", pkView(pk), "status", 2));
    }

    /**
     * The PK as the app reads it: teams best first with their places, its time left, an update
     * time that grows with each view (the app drops an update that isn't newer), and once it has
     * ended the winning team (none on a tie at the top).
     */
    static JsonObject pkView(JsonObject pk) {
        JsonObject v = pk.deepCopy();
        boolean live = live(pk);
        long now = System.currentTimeMillis();
        lastPkTime = Math.max(now, lastPkTime + 1);
        v.addProperty("pkStatus", live ? 1 : 2);
        v.addProperty("timestamp", lastPkTime);
        v.addProperty("remainDuration", live ? (lng(pk, "endTime") - now) / 1000 : 0);
        List<JsonObject> teams = Store.objects(v.getAsJsonArray("pkTeams"));
        teams.sort(Comparator.comparingLong(t -> -lng(t, "score")));
        for (JsonObject t : teams) t.addProperty("rankNo", teams.indexOf(t) + 1);
        v.add("pkTeams", arr(teams));
        boolean won = !live && !teams.isEmpty() && (teams.size() == 1 || lng(teams.get(0), "score") > lng(teams.get(1), "score"));
        v.addProperty("promoteTeam", won ? String.valueOf(lng(teams.get(0), "id")) : null);
        v.addProperty("promoteScore", won ? lng(teams.get(0), "score") : 0);
        return v;
    }
}
