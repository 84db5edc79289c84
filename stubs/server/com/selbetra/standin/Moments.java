/*
 * The constructor copies the seed's moment authors and moments into the store, then registers one
 * handler per endpoint on the given server. Each handler reads and writes rows of the shared Store
 * tables "moments", "comments", "thumbs", "momentMsgs" and "topics". Feed routes pick moments with
 * a route-specific predicate, keep only those canSee allows for the caller, sort them newest
 * createTime first, take a page of 20 by default and render each through view. Likes, comments,
 * replies and @ mentions add momentMsgs rows through notify, which skips a message to the acting
 * user; the unread counter and the message page read those rows back. Publishing with a topic
 * title not yet known creates that topic, with an id from nextId starting at 1001.
 */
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
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Moments (privacy 1 all, 2 home page only, 3 friends, 4 private), topics, likes, comments and
 * replies, and the interaction messages about them (actionType 1 comment or reply, 2 @, 3 like).
 * Posting needs a bound phone (120017) and real-name certification (120016); the moments there
 * are at first are those of data/seed.json. A moment's review (approval, as the app reads it: 0
 * rejected, 1 under review, 2 approved): a post or an edit is under review, shown to its author
 * only, until the platform's console (/console/moment/) approves or rejects it.
 */
final class Moments {
    private final Store s;

    Moments(StandInServer server) {
        s = server.store;
        // The moments on the backend when it starts (data/seed.json "moments", by "momentAuthors",
        // who have no phone to log in with): the feeds show these until certified users post more.
        for (JsonObject a : Store.objects(s.seed.getAsJsonArray("momentAuthors"))) s.add("users", a.deepCopy());
        for (JsonObject m : Store.objects(s.seed.getAsJsonArray("moments"))) s.add("moments", m.deepCopy());
        server.route("POST /moment/publish_string", r -> {
            long uid = r.uid();
            JsonObject u = Views.user(s, uid);
            if (str(u, "mobile").isEmpty()) throw new ApiError(120017, "请先绑定手机号");
            if (!bool(u, "isCertify")) throw new ApiError(120016, "请先完成实名认证");
            JsonObject in = JsonParser.parseString(r.s("data").isEmpty() ? "{}" : r.s("data")).getAsJsonObject();
            JsonObject m = lng(in, "id") > 0 ? mine(r, lng(in, "id")) : s.add("moments", o("uid", uid));
            if (str(in, "text").isBlank() && (in.getAsJsonArray("resources") == null || in.getAsJsonArray("resources").isEmpty())) {
                throw new ApiError(38001, "动态内容不能为空");
            }
            m.addProperty("text", str(in, "text"));
            m.add("resources", in.has("resources") ? in.get("resources") : new JsonArray());
            m.addProperty("privacy", in.has("privacy") ? lng(in, "privacy") : 1);
            JsonArray topics = new JsonArray();
            JsonArray picked = in.get("momentTopics") instanceof JsonArray ? in.getAsJsonArray("momentTopics") : null; // null: no topic
            for (JsonObject t : Store.objects(picked)) topics.add(lng(topic(str(t, "title")), "id"));
            m.add("topicIds", topics);
            m.addProperty("updateTime", System.currentTimeMillis());
            m.addProperty("approval", 1);
            return "";
        });
        server.route("GET /moment/mine", r -> list(r, m -> lng(m, "uid") == r.uid()));
        server.route("GET /moment/target", r -> list(r, m -> lng(m, "uid") == r.l("targetUid")));
        server.route("GET /moment/follow", r -> list(r, m -> Views.follows(s, r.uid(), lng(m, "uid"))));
        server.route("GET /moment/square", r -> list(r, m -> lng(m, "privacy") == 1));
        server.route("GET /moment/topic/moment", r -> list(r, m -> lng(m, "privacy") == 1 && Views.contains(m.getAsJsonArray("topicIds"), r.l("topicId"))));
        server.route("GET /moment/detail", r -> view(visible(r, r.l("id")), r.uid()));
        server.route("GET /moment/topic/square", r -> arr(r.page(topics(), 20)));
        server.route("GET /moment/topic/detail", r -> topics().stream().filter(t -> lng(t, "id") == r.l("id")).findFirst()
                .orElseThrow(() -> new ApiError(38003, "话题不存在")));
        server.route("POST /moment/thumb", r -> {
            JsonObject m = visible(r, r.l("id"));
            if (thumbed("moment", lng(m, "id"), r.uid())) return "";
            s.add("thumbs", o("kind", "moment", "targetId", lng(m, "id"), "uid", r.uid()));
            notify(lng(m, "uid"), r.uid(), 3, 1, m, lng(m, "id"), "");
            return "";
        });
        server.route("POST /moment/thumb/cancel", r -> unthumb(r, "moment"));
        server.route("POST /moment/delete", r -> {
            long id = lng(mine(r, r.l("momentId")), "id");
            s.remove("moments", m -> lng(m, "id") == id);
            s.remove("comments", c -> lng(c, "momentId") == id);
            return "";
        });
        server.route("POST /moment/privacy", r -> {
            mine(r, r.l("momentId")).addProperty("privacy", r.l("privacy", 1));
            return "";
        });
        server.route("POST /moment/comment/moment", r -> {
            JsonObject m = visible(r, r.l("momentId"));
            if (r.s("content").isBlank() && !r.has("fastImgId")) throw new ApiError(38004, "评论内容不能为空");
            JsonObject c = s.add("comments", o("momentId", lng(m, "id"), "rootId", 0, "fromUid", r.uid(), "targetUid", lng(m, "uid"),
                    "targetType", 1, "targetId", lng(m, "id"), "content", r.s("content"), "atUids", r.s("atUids"),
                    "fastEmoticonImg", fastImg(r)));
            notify(lng(m, "uid"), r.uid(), 1, 1, m, lng(c, "id"), str(c, "content"));
            mentions(r, m, c);
            return comment(c, r.uid());
        });
        server.route("POST /moment/comment/reply", r -> {
            JsonObject m = visible(r, r.l("momentId"));
            JsonObject to = s.get("comments", r.l("commentId"));
            if (to == null || lng(to, "momentId") != lng(m, "id")) throw new ApiError(38002, "评论已删除");
            long root = lng(to, "rootId") == 0 ? lng(to, "id") : lng(to, "rootId");
            JsonObject c = s.add("comments", o("momentId", lng(m, "id"), "rootId", root, "fromUid", r.uid(), "targetUid", lng(to, "fromUid"),
                    "targetType", 2, "targetId", lng(to, "id"), "content", r.s("content"), "atUids", r.s("atUids"), "fastEmoticonImg", ""));
            notify(lng(to, "fromUid"), r.uid(), 1, 2, m, lng(c, "id"), str(c, "content"));
            mentions(r, m, c);
            return comment(c, r.uid());
        });
        server.route("GET /moment/comment/page", r -> {
            long momentId = lng(visible(r, r.l("momentId")), "id");
            List<JsonObject> roots = s.find("comments", c -> lng(c, "momentId") == momentId && lng(c, "rootId") == 0);
            roots.sort(Comparator.comparingLong(c -> -lng(c, "createTime")));
            return arr(r.page(roots, 20).stream().map(c -> comment(c, r.uid())).collect(Collectors.toList()));
        });
        server.route("GET /moment/comment/reply/page", r -> {
            long root = r.l("commentId");
            if (s.get("comments", root) == null) throw new ApiError(38002, "评论已删除");
            List<JsonObject> replies = s.find("comments", c -> lng(c, "rootId") == root);
            replies = replies.subList(Math.min(replies.size(), r.i("skipSize", 0)), replies.size());
            return arr(r.page(replies, 20).stream().map(c -> comment(c, r.uid())).collect(Collectors.toList()));
        });
        server.route("POST /moment/comment/thumb", r -> {
            JsonObject c = s.get("comments", r.l("id"));
            if (c == null) throw new ApiError(38002, "评论已删除");
            if (!thumbed("comment", lng(c, "id"), r.uid())) {
                s.add("thumbs", o("kind", "comment", "targetId", lng(c, "id"), "uid", r.uid()));
                notify(lng(c, "fromUid"), r.uid(), 3, 2, s.get("moments", lng(c, "momentId")), lng(c, "id"), str(c, "content"));
            }
            return "";
        });
        server.route("POST /moment/comment/thumb/cancel", r -> unthumb(r, "comment"));
        // ---- the platform's console: its operators' review of a moment (no user login) ----
        server.prefix("/console/moment/", r -> {
            JsonObject m = s.get("moments", r.l("momentId"));
            if (m == null) throw new ApiError(38002, "动态已删除");
            switch (r.path) {
                case "/console/moment/approve" -> m.addProperty("approval", 2);
                case "/console/moment/reject" -> m.addProperty("approval", 0);
                default -> throw new ApiError(404, "no such console action: " + r.path);
            }
            return "";
        });
        server.route("POST /moment/comment/delete", r -> {
            JsonObject c = s.get("comments", r.l("id"));
            if (c == null) throw new ApiError(38002, "评论已删除");
            JsonObject m = s.get("moments", lng(c, "momentId"));
            if (lng(c, "fromUid") != r.uid() && (m == null || lng(m, "uid") != r.uid())) throw new ApiError(38005, "没有权限");
            s.remove("comments", x -> lng(x, "id") == lng(c, "id") || lng(x, "rootId") == lng(c, "id"));
            return "";
        });
        server.route("GET /moment/msg/page", r -> {
            List<Long> types = Accounts.ids(r.s("actionTypes").isEmpty() ? "1,2" : r.s("actionTypes"));
            List<JsonObject> msgs = s.find("momentMsgs", x -> lng(x, "toUid") == r.uid() && types.contains(lng(x, "actionType")));
            msgs.sort(Comparator.comparingLong(x -> -lng(x, "createTime")));
            return o("boundId", msgs.isEmpty() ? 0 : lng(msgs.get(0), "id"), "momentMsgPageResps",
                    arr(r.page(msgs, 20).stream().map(this::msg).collect(Collectors.toList())));
        });
        server.route("GET /moment/msg/unread_counter", r -> {
            long uid = r.uid();
            long[] n = new long[4];
            s.find("momentMsgs", x -> lng(x, "toUid") == uid && !bool(x, "read")).forEach(x -> n[(int) lng(x, "actionType")]++);
            return o("uid", uid, "commentCount", n[1], "atUserCount", n[2], "thumbCount", n[3], "totalCount", n[1] + n[2] + n[3]);
        });
        server.route("POST /moment/msg/unread/clean", r -> {
            List<Long> types = Accounts.ids(r.s("actionTypes"));
            s.find("momentMsgs", x -> lng(x, "toUid") == r.uid() && (types.isEmpty() || types.contains(lng(x, "actionType"))))
                    .forEach(x -> x.addProperty("read", true));
            return "";
        });
    }

    private JsonObject mine(Req r, long id) {
        JsonObject m = s.get("moments", id);
        if (m == null) throw new ApiError(38002, "动态已删除");
        if (lng(m, "uid") != r.uid()) throw new ApiError(38005, "没有权限");
        return m;
    }

    /** A moment the caller may see: their own, or an approved one that is public, on a home page or a friend's. */
    private JsonObject visible(Req r, long id) {
        JsonObject m = s.get("moments", id);
        if (m == null || !canSee(m, r.uid())) throw new ApiError(38002, "动态已删除");
        return m;
    }

    private boolean canSee(JsonObject m, long viewer) {
        long owner = lng(m, "uid");
        if (owner == viewer) return true;
        if (lng(m, "approval") != 2) return false;
        if (s.first("blacks", b -> lng(b, "uid") == owner && lng(b, "targetUid") == viewer) != null) return false;
        int privacy = (int) lng(m, "privacy");
        return privacy <= 2 || privacy == 3 && Views.relation(s, viewer, owner) == 2;
    }

    private Object list(Req r, Predicate<JsonObject> p) {
        long me = r.uid();
        List<JsonObject> l = s.find("moments", m -> p.test(m) && canSee(m, me));
        l.sort(Comparator.comparingLong(m -> -lng(m, "createTime")));
        return arr(r.page(l, 20).stream().map(m -> view(m, me)).collect(Collectors.toList()));
    }

    /** A moment with its author, counters, topics, the viewer's like and the first comments. */
    private JsonObject view(JsonObject m, long viewer) {
        JsonObject v = Views.user(s, lng(m, "uid"), viewer);
        m.entrySet().forEach(e -> v.add(e.getKey(), e.getValue().deepCopy()));
        v.addProperty("location", str(v, "region")); // the author's city, as MomentItem shows it
        long id = lng(m, "id");
        v.addProperty("thumbCounter", s.find("thumbs", t -> str(t, "kind").equals("moment") && lng(t, "targetId") == id).size());
        v.addProperty("isThumbByCurrentUser", thumbed("moment", id, viewer));
        List<JsonObject> comments = s.find("comments", c -> lng(c, "momentId") == id);
        v.addProperty("commentCounter", comments.size());
        v.add("commentList", arr(comments.stream().limit(3).map(c -> o("momentId", id, "content", str(c, "content"),
                "fromUser", commentUser(lng(c, "fromUid")), "atUserList", atUsers(c))).collect(Collectors.toList())));
        v.add("momentTopicResps", arr(topics().stream().filter(t -> Views.contains(m.getAsJsonArray("topicIds"), lng(t, "id")))
                .collect(Collectors.toList())));
        JsonElement room = v.get("existsRoom");
        if (room != null && !room.isJsonNull()) room.getAsJsonObject().addProperty("uid", lng(m, "uid"));
        return v;
    }

    private JsonObject comment(JsonObject c, long viewer) {
        JsonObject v = c.deepCopy();
        JsonObject from = Views.user(s, lng(c, "fromUid"));
        v.addProperty("nick", str(from, "nick"));
        v.addProperty("avatar", str(from, "avatar"));
        v.addProperty("gender", lng(from, "gender"));
        v.addProperty("userNo", lng(from, "userNo"));
        v.add("fromUser", commentUser(lng(c, "fromUid")));
        v.add("targetUser", commentUser(lng(c, "targetUid")));
        v.add("atUserList", atUsers(c));
        long id = lng(c, "id");
        v.addProperty("thumbCounter", s.find("thumbs", t -> str(t, "kind").equals("comment") && lng(t, "targetId") == id).size());
        v.addProperty("isThumbByCurrentUser", thumbed("comment", id, viewer));
        List<JsonObject> replies = s.find("comments", x -> lng(x, "rootId") == id);
        v.addProperty("commentCounter", replies.size());
        v.addProperty("childLoadMore", replies.size() > 3 ? 1 : 0);
        v.add("replyList", arr(replies.stream().limit(3).map(x -> comment(x, viewer)).collect(Collectors.toList())));
        return v;
    }

    private JsonObject commentUser(long uid) {
        JsonObject u = s.get("users", uid);
        return u == null ? null : o("uid", uid, "nick", str(u, "nick"), "avatar", str(u, "avatar"), "userNo", lng(u, "userNo"),
                "gender", lng(u, "gender"));
    }

    private JsonArray atUsers(JsonObject c) {
        return arr(Accounts.ids(str(c, "atUids")).stream().map(this::commentUser).filter(x -> x != null).collect(Collectors.toList()));
    }

    private String fastImg(Req r) {
        if (!r.has("fastImgId")) return "";
        for (JsonObject e : Store.objects(s.seed.getAsJsonArray("emoticons"))) {
            if (lng(e, "id") == r.l("fastImgId")) return str(e, "picUrl");
            for (JsonObject c : Store.objects(e.getAsJsonArray("childEmoticonDTOs"))) if (lng(c, "id") == r.l("fastImgId")) return str(c, "picUrl");
        }
        throw new ApiError(38006, "表情不存在");
    }

    private boolean thumbed(String kind, long id, long uid) {
        return s.first("thumbs", t -> str(t, "kind").equals(kind) && lng(t, "targetId") == id && lng(t, "uid") == uid) != null;
    }

    private Object unthumb(Req r, String kind) {
        long id = r.l("id"), uid = r.uid();
        s.remove("thumbs", t -> str(t, "kind").equals(kind) && lng(t, "targetId") == id && lng(t, "uid") == uid);
        return "";
    }

    /** An interaction message to toUid (not to oneself). */
    private void notify(long toUid, long fromUid, int actionType, int targetType, JsonObject m, long targetId, String content) {
        if (toUid == fromUid || m == null) return;
        s.add("momentMsgs", o("toUid", toUid, "fromUid", fromUid, "actionType", actionType, "targetType", targetType,
                "momentId", lng(m, "id"), "targetId", targetId, "content", content, "read", false));
    }

    private void mentions(Req r, JsonObject m, JsonObject c) {
        for (long at : Accounts.ids(r.s("atUids"))) notify(at, r.uid(), 2, 3, m, lng(c, "id"), str(c, "content"));
    }

    private JsonObject msg(JsonObject x) {
        JsonObject v = x.deepCopy();
        JsonObject from = Views.user(s, lng(x, "fromUid"));
        v.addProperty("uid", lng(x, "fromUid"));
        v.addProperty("nick", str(from, "nick"));
        v.addProperty("avatar", str(from, "avatar"));
        v.addProperty("gender", lng(from, "gender"));
        v.addProperty("userNo", lng(from, "userNo"));
        v.addProperty("read", bool(x, "read") ? 1 : 0);
        JsonObject m = s.get("moments", lng(x, "momentId"));
        if (m != null) {
            List<JsonObject> res = Store.objects(m.getAsJsonArray("resources"));
            JsonObject first = res.isEmpty() ? null : res.get(0);
            int type = first == null ? 1 : str(first, "soundUrl").isEmpty() ? 5 : 4;
            v.add("moment", o("id", lng(m, "id"), "text", str(m, "text"), "privacy", lng(m, "privacy"), "type", type,
                    "cover", first == null ? "" : str(first, str(first, "resCover").isEmpty() ? "resUrl" : "resCover")));
        }
        return v;
    }

    /** The seed topics and those posts named, with their moment counts. */
    private List<JsonObject> topics() {
        List<JsonObject> l = Store.objects(s.seed.getAsJsonArray("topics"));
        l.addAll(s.find("topics", t -> true));
        return l.stream().map(t -> {
            JsonObject v = t.deepCopy();
            v.addProperty("momentCounter", s.find("moments", m -> Views.contains(m.getAsJsonArray("topicIds"), lng(t, "id"))).size());
            return v;
        }).collect(Collectors.toList());
    }

    private JsonObject topic(String title) {
        JsonObject t = topics().stream().filter(x -> str(x, "title").equals(title)).findFirst().orElse(null);
        return t != null ? t : s.add("topics", o("id", s.nextId("topics", 1001), "title", title, "text", "", "iconUrl", "", "type", 0));
    }
}
