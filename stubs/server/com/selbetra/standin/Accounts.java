package com.selbetra.standin;

import static com.selbetra.standin.Store.arr;
import static com.selbetra.standin.Store.bool;
import static com.selbetra.standin.Store.lng;
import static com.selbetra.standin.Store.o;
import static com.selbetra.standin.Store.str;

import com.selbetra.standin.StandInServer.ApiError;
import com.selbetra.standin.StandInServer.Req;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Accounts (and their deletion, asked by the H5 log-off page; their ban, by the platform's console
 * at /console/user/ban), login tokens, SMS codes, passwords
 * and bindings, profiles, follows, fans, blacklist, visitors, user search, shares and group chats of
 * the stand-in backend.
 * Gates kept as a real backend keeps them: a user is certified once a real-name check (a name, a
 * valid 18-digit ID number of an adult) is followed by a passed face check, which the face service
 * (its stand-in, host faceverify.uat.example) reports here; a phone-less account gets 120017 where
 * a phone is needed. Third-party sign-in of an unknown account asks for a phone first (10007); the
 * carrier gateway of one-key login (host onekey.uat.example) issues tokens that /oauth/token
 * resolves to the number's account.
 */
final class Accounts {
    static final long TOKEN_TTL = Long.getLong("standin.tokenTtl", 30L * 86400_000L);
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Store s;

    Accounts(StandInServer server) {
        s = server.store;
        // ---- SMS codes and login ----
        server.route("POST /sms/send", r -> sendCode(r.s("mobile"), r.s("bizType")));
        server.route("POST /sms/sendByUser", r -> {
            String mobile = str(Views.user(s, r.uid()), "mobile");
            if (mobile.isEmpty()) throw new ApiError(120017, "请先绑定手机号");
            return sendCode(mobile, r.s("bizType"));
        });
        server.route("GET /sms/verifyByUser", r -> {
            // only checks: the app then sends the same code with the change it asks for
            checkCode(str(Views.user(s, r.uid()), "mobile"), r.s("code"), false);
            return "";
        });
        server.route("POST /oauth/token", this::token);
        server.route("POST /acc/logout", r -> {
            Long uid = s.tokens.remove(r.token());
            if (uid != null && uid == s.lastUid) s.lastUid = 0;
            return "";
        });
        server.route("POST /user/mobile/bind", r -> {
            JsonObject u = Views.user(s, r.uid());
            bindMobile(u, r.s("mobile"), r.s("code"));
            return "";
        });
        server.route("POST /user/mobile/reBind", r -> {
            JsonObject u = Views.user(s, r.uid());
            String old = str(u, "mobile");
            // both codes right before anything changes: a wrong new-phone code keeps the old phone and its code
            checkCode(old, r.s("oldMobileCode"), false);
            bindMobile(u, r.s("bindMobile"), r.s("bindMobileCode"));
            s.smsCodes.remove(old);
            return "";
        });
        // ---- passwords (stored as the app sends them: DES + Base64, compared opaquely) ----
        server.route("POST /account/pwd/forgot", r -> resetPwd(r.s("mobile"), r.s("code"), r.s("pwd")));
        server.route("POST /account/pwd/reset", r -> resetPwd(r.s("mobile"), r.s("code"), r.s("pwd")));
        server.route("POST /account/pwd/set", r -> set(r.uid(), "pwd", r.s("newPasswd")));
        server.route("POST /account/pwd/modify", r -> {
            JsonObject u = Views.user(s, r.uid());
            if (!str(u, "pwd").equals(r.s("oldPassword"))) throw new ApiError(10003, "原密码错误");
            return set(r.uid(), "pwd", r.s("newPassword"));
        });
        server.route("POST /user/wallet/passwd/set", r -> set(r.uid(), "payPwd", r.s("passwd")));
        server.route("POST /user/wallet/passwd/modify", r -> {
            if (!str(Views.user(s, r.uid()), "payPwd").equals(r.s("oldPasswd"))) throw new ApiError(10003, "原密码错误");
            return set(r.uid(), "payPwd", r.s("newPasswd"));
        });
        server.route("POST /user/wallet/passwd/reset", r -> {
            checkCode(str(Views.user(s, r.uid()), "mobile"), r.s("code"));
            return set(r.uid(), "payPwd", r.s("passwd"));
        });
        server.route("POST /user/withdraw/alipay/bind", r -> {
            JsonObject u = Views.user(s, r.uid());
            if (str(u, "mobile").isEmpty()) throw new ApiError(120017, "请先绑定手机号");
            checkCode(str(u, "mobile"), r.s("code"));
            return set(r.uid(), "withdrawAccount", r.s("withdrawAccount"));
        });
        // ---- third-party links ----
        server.route("POST /account/wechat/bind", r -> link(r, "wxUnionid"));
        server.route("POST /account/tencent/bind", r -> link(r, "qqUnionid"));
        server.route("POST /account/wechat/unBind", r -> set(r.uid(), "wxUnionid", ""));
        server.route("POST /account/tencent/unBind", r -> set(r.uid(), "qqUnionid", ""));
        // ---- profile ----
        server.route("GET /user/get", r -> {
            JsonObject u = Views.user(s, r.uid());
            if (!bool(u, "profileDone")) throw new ApiError(12001, "请先完善资料");
            return Views.user(s, r.uid(), r.uid());
        });
        server.route("POST /user/register", r -> {
            if (r.s("nick").isBlank()) throw new ApiError(12002, "昵称不能为空");
            JsonObject u = Views.user(s, r.uid());
            u.addProperty("nick", r.s("nick").trim());
            u.addProperty("gender", r.i("gender", 1));
            u.addProperty("birth", birth(r.s("birth")));
            u.addProperty("inviteCode", r.s("inviteCode"));
            u.addProperty("canModifyGender", false);
            return profileDone(u);
        });
        server.route("POST /user/createDefault", r -> {
            JsonObject u = Views.user(s, r.uid());
            if (!bool(u, "profileDone")) u.addProperty("nick", "用户" + lng(u, "userNo"));
            u.addProperty("inviteCode", r.s("inviteCode"));
            return profileDone(u);
        });
        server.route("POST /user/modify", r -> {
            JsonObject u = Views.user(s, r.uid());
            for (String k : new String[] {"nick", "avatar", "userDesc", "labelIds"}) if (r.has(k)) u.addProperty(k, r.s(k));
            if (r.has("gender")) {
                if (lng(u, "gender") != r.l("gender")) {
                    if (!bool(u, "canModifyGender")) throw new ApiError(12004, "性别不可修改");
                    u.addProperty("canModifyGender", false); // its one change
                }
                u.addProperty("gender", r.l("gender"));
            }
            if (r.has("birth")) u.addProperty("birth", birth(r.s("birth")));
            return Views.user(s, r.uid(), r.uid());
        });
        server.route("GET /certification/need", r -> !bool(Views.user(s, r.uid()), "isCertify"));
        server.route("GET /certification/info", r -> {
            JsonObject u = certified(r.uid());
            return o("realName", str(u, "realName"), "idCardNum", str(u, "idCardNum"));
        });
        server.route("POST /certification/face/init", this::faceInit);
        server.host("faceverify.uat.example", this::facePassed);
        server.host("onekey.uat.example", this::oneKeyToken);
        // ---- teen mode (its password kept as the app sends it: DES + Base64, compared opaquely) ----
        server.route("POST /user/adolescent/open", r -> {
            if (r.s("securityPwd").isEmpty()) throw new ApiError(10003, "请设置密码");
            set(r.uid(), "adolescentPwd", r.s("securityPwd"));
            return set(r.uid(), "isAdolescentMode", true);
        });
        server.route("POST /user/adolescent/close", r -> {
            if (!str(Views.user(s, r.uid()), "adolescentPwd").equals(r.s("securityPwd"))) throw new ApiError(10003, "密码错误");
            return set(r.uid(), "isAdolescentMode", false);
        });
        server.route("GET /adolescent/anthology/list", r -> s.seed.get("anthologies"));
        server.route("GET /user/setup", r -> {
            JsonObject u = Views.user(s, r.uid());
            JsonObject v = Views.user(s, r.uid(), r.uid());
            v.addProperty("mobile", str(u, "mobile"));
            v.addProperty("hasBindWechat", !str(u, "wxUnionid").isEmpty());
            v.addProperty("hasBindTecent", !str(u, "qqUnionid").isEmpty());
            v.addProperty("hasLoginPwd", !str(u, "pwd").isEmpty());
            v.addProperty("hasPaymentPwd", !str(u, "payPwd").isEmpty());
            v.addProperty("hasBindAlipay", !str(u, "withdrawAccount").isEmpty());
            return v;
        });
        server.route("POST /user/location/save", r -> {
            JsonObject u = Views.user(s, r.uid());
            u.addProperty("isShowLocation", r.b("isShow"));
            JsonObject loc = new JsonObject();
            for (String k : new String[] {"country", "province", "city", "area", "longitude", "latitude"}) loc.addProperty(k, r.s(k));
            u.add("location", loc);
            return "";
        });
        server.route("POST /user/location/reset/show/status", r -> set(r.uid(), "isShowLocation", r.b("isShow")));
        server.route("POST /user/attach/add", r -> {
            r.uid();
            return s.add("annex", o("uid", r.uid(), "attach", r.s("attach"), "cover", r.s("attach"), "type", r.i("type", 1),
                    "duration", r.i("duration", 0), "status", 1, "isAdd", false));
        });
        server.route("POST /user/attach/del", r -> {
            long uid = r.uid(), id = r.l("id");
            s.remove("annex", a -> lng(a, "id") == id && lng(a, "uid") == uid);
            return "";
        });
        server.route("GET /user/summary/detail", r -> {
            JsonObject v = Views.user(s, r.l("targetUid"), r.uid());
            List<JsonObject> gifts = s.find("giftEvents", g -> lng(g, "toUid") == r.l("targetUid"));
            v.add("giftWall", o("total", s.seed.getAsJsonArray("gifts").size(),
                    "lightCount", gifts.stream().map(g -> lng(g, "giftId")).distinct().count(),
                    "itemList", arr(gifts.stream().collect(Collectors.groupingBy(g -> lng(g, "giftId"))).values().stream()
                            .map(l -> o("count", l.stream().mapToLong(g -> lng(g, "num")).sum(), "name", str(l.get(0), "giftName"),
                                    "pic", str(l.get(0), "giftPic"))).collect(Collectors.toList()))));
            return v;
        });
        server.route("GET /user/summary/mine", r -> {
            long uid = r.uid();
            JsonObject v = Views.user(s, uid, uid);
            JsonObject u = Views.user(s, uid);
            long seenFans = lng(u, "seenFans"), seenVisits = lng(u, "seenVisits");
            int fans = s.find("follows", f -> lng(f, "focusUid") == uid).size();
            int visits = s.find("visits", x -> lng(x, "targetUid") == uid).size();
            int focus = s.find("follows", f -> lng(f, "uid") == uid).size();
            v.add("mineCounter", o("fans", o("count", fans, "tipsNum", Math.max(0, fans - seenFans)),
                    "focus", o("count", focus, "tipsNum", 0), "visit", o("count", visits, "tipsNum", Math.max(0, visits - seenVisits))));
            v.add("userPurse", Wallet.purse(u));
            v.add("bannerList", Web.banners(s, 10));
            // the new items of the kinds /product/tips/get reports and MyAdornActivity clears (no card frame)
            v.addProperty("productTipsNum", s.find("adornments", a -> lng(a, "uid") == uid && bool(a, "isNew")
                    && !str(a, "kind").equals("businessCard")).size()
                    + s.find("prettyNumbers", p -> lng(p, "uid") == uid && bool(p, "isNew")).size());
            return v;
        });
        server.route("GET /user/summary/card", r -> Views.user(s, r.l("targetUid"), r.uid()));
        server.route("GET /user/summary/query", r -> {
            long me = r.uid();
            return arr(ids(r.s("uids")).stream().filter(id -> s.get("users", id) != null)
                    .map(id -> Views.user(s, id, me)).collect(Collectors.toList()));
        });
        server.route("GET /user/talent/canApply", r -> {
            JsonObject u = Views.user(s, r.uid());
            if (str(u, "mobile").isEmpty()) throw new ApiError(120017, "请先绑定手机号");
            if (!bool(u, "isCertify")) throw new ApiError(120016, "请先完成实名认证");
            return "";
        });
        server.route("GET /medal/user/list", r -> Views.user(s, r.l("targetUid"), r.uid()).get("userMedalList"));
        server.route("GET /guild/member", r -> {
            r.uid();
            return o();
        });
        server.route("GET /user/label/list", r -> s.seed.get("labels"));
        server.route("POST /feedback/user/report", r -> record(r, "feedback"));
        server.route("POST /impeach/user/report", r -> record(r, "reports"));
        // ---- visitors ----
        server.route("POST /visitor/user/doVisit", r -> {
            long uid = r.uid(), target = r.l("targetUid");
            Views.user(s, target);
            if (uid != target) {
                s.remove("visits", v -> lng(v, "uid") == uid && lng(v, "targetUid") == target);
                s.add("visits", o("uid", uid, "targetUid", target, "visitedTime", System.currentTimeMillis()));
            }
            return "";
        });
        server.route("GET /visitor/user/list", r -> {
            long uid = r.uid();
            boolean visitedMe = r.i("queryType", 2) == 2; // the app's tabs: 2 who visited me, 1 whom I visited
            List<JsonObject> rows = s.find("visits", v -> lng(v, visitedMe ? "targetUid" : "uid") == uid);
            if (visitedMe) Views.user(s, uid).addProperty("seenVisits", rows.size());
            return users(r, rows, visitedMe ? "uid" : "targetUid", "visitedTime", 20);
        });
        // ---- follows, fans, friends, blacklist ----
        server.route("POST /user/relation/addFocus", r -> {
            long uid = r.uid(), target = r.l("focusUid");
            Views.user(s, target);
            if (uid == target) throw new ApiError(12005, "不能关注自己");
            if (blocked(target, uid)) throw new ApiError(12006, "对方已将你拉黑");
            if (!Views.follows(s, uid, target)) s.add("follows", o("uid", uid, "focusUid", target));
            return "";
        });
        server.route("POST /user/relation/removeFocus", r -> {
            long uid = r.uid(), target = r.l("focusUid");
            s.remove("follows", f -> lng(f, "uid") == uid && lng(f, "focusUid") == target);
            return "";
        });
        server.route("GET /user/relation/focus", r -> relations(r, f -> lng(f, "uid") == r.uid(), "focusUid"));
        server.route("GET /user/relation/fans", r -> {
            Object out = relations(r, f -> lng(f, "focusUid") == r.uid(), "uid");
            Views.user(s, r.uid()).addProperty("seenFans", s.find("follows", f -> lng(f, "focusUid") == r.uid()).size());
            return out;
        });
        server.route("GET /user/relation/friend", r -> relations(r,
                f -> lng(f, "uid") == r.uid() && Views.follows(s, lng(f, "focusUid"), r.uid()), "focusUid"));
        server.route("GET /user/relation/search", r -> relations(r,
                f -> lng(f, "uid") == r.uid() || lng(f, "focusUid") == r.uid(), "other"));
        server.route("GET /user/relation/counter", r -> {
            long uid = r.uid();
            return o("fansCount", s.find("follows", f -> lng(f, "focusUid") == uid).size(),
                    "focusCount", s.find("follows", f -> lng(f, "uid") == uid).size(),
                    "friendCount", s.find("follows", f -> lng(f, "uid") == uid && Views.follows(s, lng(f, "focusUid"), uid)).size());
        });
        server.route("GET /user/relation/online/list", r -> {
            long uid = r.uid();
            return arr(s.find("follows", f -> lng(f, "uid") == uid).stream().map(f -> Views.user(s, lng(f, "focusUid"), uid))
                    .filter(u -> !u.get("existsRoom").isJsonNull() || bool(u, "isOnline")).collect(Collectors.toList()));
        });
        server.route("POST /user/special/black/add", r -> {
            long uid = r.uid(), target = r.l("targetUid");
            Views.user(s, target);
            if (!blocked(uid, target)) s.add("blacks", o("uid", uid, "targetUid", target));
            s.remove("follows", f -> lng(f, "uid") == target && lng(f, "focusUid") == uid);
            return "";
        });
        server.route("POST /user/special/black/remove", r -> {
            long uid = r.uid(), target = r.l("targetUid");
            s.remove("blacks", b -> lng(b, "uid") == uid && lng(b, "targetUid") == target);
            return "";
        });
        server.route("GET /user/special/black/list", r ->
                users(r, s.find("blacks", b -> lng(b, "uid") == r.uid()), "targetUid", "createTime", 20));
        // ---- discovery of users ----
        server.route("GET /search/user", r -> {
            long me = r.uid();
            String key = r.s("searchKey").trim();
            return arr(r.page(s.find("users", u -> bool(u, "profileDone") && !key.isEmpty()
                    && (str(u, "nick").contains(key) || String.valueOf(lng(u, "userNo")).equals(key))), 20)
                    .stream().map(u -> Views.user(s, lng(u, "uid"), me)).collect(Collectors.toList()));
        });
        server.route("GET /square/user/list", r -> {
            long me = r.uid();
            List<JsonObject> l = s.find("users", u -> bool(u, "profileDone") && lng(u, "uid") != me && !blocked(lng(u, "uid"), me));
            l.sort(Comparator.comparingLong(u -> -lng(u, "createTime")));
            return arr(l.stream().limit(50).map(u -> Views.user(s, lng(u, "uid"), me)).collect(Collectors.toList()));
        });
        server.route("GET /client/random/nick/list", r -> s.seed.get("nicks"));
        // ---- shares ----
        server.route("POST /user/share/create", r -> s.add("shares", o("uid", r.uid(), "shareType", r.i("shareType", 0),
                "shareUrl", r.s("shareUrl"), "platform", r.i("platform", 0), "platfrom", r.i("platform", 0), "done", false)));
        server.route("POST /user/share/callback", r -> {
            JsonObject share = s.get("shares", r.l("id"));
            if (share == null || lng(share, "uid") != r.uid()) throw new ApiError(12007, "分享不存在");
            share.addProperty("done", true);
            return "";
        });
        // ---- group chats (teams of the IM service) ----
        // a member taps a user card shared in a group (msgId) to chat with that user privately: the click is kept for the sharer
        server.route("POST /group/chat/member/escalation", r -> {
            long uid = r.uid(), msgId = r.l("msgId");
            for (long target : ids(r.s("targetUid"))) {
                Views.user(s, target);
                if (s.first("chatClicks", c -> lng(c, "uid") == uid && lng(c, "msgId") == msgId && lng(c, "targetUid") == target) == null) {
                    s.add("chatClicks", o("uid", uid, "targetUid", target, "msgId", msgId));
                }
            }
            return "";
        });
        server.route("GET /group/chat/member/page", r -> arr(r.page(s.find("teamMembers", m -> lng(m, "tid") == r.l("tid")), 20)
                .stream().map(m -> {
                    JsonObject v = Views.user(s, lng(m, "uid"), r.uid());
                    for (String k : new String[] {"id", "tid", "chatId", "role", "createTime"}) v.add(k, m.get(k));
                    v.addProperty("createTime", String.valueOf(lng(m, "createTime")));
                    return v;
                }).collect(Collectors.toList())));
        server.route("GET /group/chat/click/page", r -> {
            List<JsonObject> clicks = s.find("chatClicks", c -> lng(c, "msgId") == r.l("msgId"));
            clicks.sort(Comparator.comparingLong(c -> -lng(c, "createTime")));
            return o("totalNum", clicks.size(), "list", arr(r.page(clicks, 20).stream().map(c -> {
                JsonObject v = c.deepCopy(), u = Views.user(s, lng(c, "uid"), r.uid());
                for (String k : new String[] {"nick", "avatar", "userNo"}) v.add(k, u.get(k));
                return v;
            }).collect(Collectors.toList())));
        });
        // ---- the platform's console: its operators' ban of an account (no user login) ----
        server.prefix("/console/user/ban", r -> { // the account's IM is kicked with the ban's title and content, which the login screen shows
            long uid = lng(Views.user(s, r.l("uid")), "uid");
            s.emit("account.kick", o("uid", uid, "extension", o("banTitle", r.s("title"), "banContent", r.s("content")).toString()));
            return "";
        });
    }

    // ---- login ----

    private Object sendCode(String mobile, String bizType) {
        if (!mobile.matches("1\\d{10}")) throw new ApiError(10010, "请输入正确的手机号");
        // any six digits, a leading zero included, as an SMS service sends them
        String code = String.valueOf(1_000_000 + RANDOM.nextInt(1_000_000)).substring(1);
        s.smsCodes.put(mobile, code + "|" + (System.currentTimeMillis() + 5 * 60_000));
        // No text message is sent. The code only goes to the server's standard output, so a tester
        // reads it from the log and types it into the app.
        System.out.println("[standin] SMS to " + mobile + " (bizType " + bizType + "): your code is " + code);
        return "";
    }

    /** The code last sent to this mobile, within 5 minutes; used up by a success. */
    private void checkCode(String mobile, String code) {
        checkCode(mobile, code, true);
    }

    private void checkCode(String mobile, String code, boolean useUp) {
        String sent = s.smsCodes.get(mobile);
        if (sent == null || code.isEmpty() || !sent.startsWith(code + "|")
                || Long.parseLong(sent.substring(sent.indexOf('|') + 1)) < System.currentTimeMillis()) {
            throw new ApiError(10004, "验证码错误或已过期");
        }
        if (useUp) s.smsCodes.remove(mobile);
    }

    private Object token(Req r) {
        String grant = r.s("grant_type");
        String mobile = r.has("mobile") ? r.s("mobile") : r.s("username");
        JsonObject u;
        switch (grant) {
            case "verify_code":
                checkCode(mobile, r.s("code"), false); // used up below, once the login goes through
                u = byMobile(mobile);
                if (u == null) u = create(mobile);
                break;
            case "password": {
                String name = r.s("username");
                u = s.first("users", x -> !name.isEmpty() && (str(x, "mobile").equals(name) || String.valueOf(lng(x, "userNo")).equals(name)));
                if (u == null || str(u, "pwd").isEmpty() || !str(u, "pwd").equals(r.s("password"))) {
                    throw new ApiError(10003, "账号或密码错误");
                }
                if (str(u, "mobile").isEmpty()) {
                    if (!r.has("code")) throw new ApiError(10007, "请先绑定手机号");
                    bindMobile(u, r.s("mobile"), r.s("code"));
                }
                break;
            }
            case "unionid": {
                String field = r.i("type", 1) == 2 ? "qqUnionid" : "wxUnionid", unionid = r.s("unionid");
                if (unionid.isEmpty()) throw new ApiError(10008, "授权失败");
                u = s.first("users", x -> str(x, field).equals(unionid));
                if (u == null && r.has("code")) {
                    checkCode(mobile, r.s("code"));
                    u = byMobile(mobile);
                    if (u == null) u = create(mobile);
                } else if (u == null) {
                    throw new ApiError(10007, "请先绑定手机号"); // a new third-party account starts with a phone
                } else if (r.has("code") && str(u, "mobile").isEmpty()) {
                    bindMobile(u, mobile, r.s("code"));
                }
                u.addProperty(field, unionid);
                break;
            }
            case "cache_login":
                u = Views.user(s, r.uid());
                break;
            default: // mob_click_token
                u = oneKeyAccount(r.s("mobToken"), r.s("opToken"));
        }
        if (bool(u, "deletionPending")) {
            if (!r.b("login_ack")) throw new ApiError(10006, "账号正处于注销流程中");
            u.addProperty("deletionPending", false); // logging in ends the deletion
        }
        if (grant.equals("verify_code")) s.smsCodes.remove(mobile);
        long uid = lng(u, "uid");
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        s.tokens.put(token, uid);
        s.tokenExpiry.put(token, System.currentTimeMillis() + TOKEN_TTL);
        s.lastUid = uid;
        return o("access_token", token, "netEaseToken", str(u, "netEaseToken"), "uid", uid);
    }

    /**
     * The log-off page's request: the account waits for deletion (a login asks first, 10006), its
     * sessions end and its IM is kicked with the extension the login screen reads ({"reason":""}).
     */
    static void requestDeletion(Store s, long uid) {
        Views.user(s, uid).addProperty("deletionPending", true);
        s.tokens.values().removeIf(x -> x == uid);
        s.tokenExpiry.keySet().retainAll(s.tokens.keySet());
        if (s.lastUid == uid) s.lastUid = 0;
        s.emit("account.kick", o("uid", uid, "extension", o("reason", "").toString()));
    }

    private JsonObject byMobile(String mobile) {
        return mobile.isEmpty() ? null : s.first("users", x -> str(x, "mobile").equals(mobile));
    }

    /** A new account: no profile yet (12001 until /user/register or /user/createDefault). */
    private JsonObject create(String mobile) {
        long uid = s.nextId("users", 100001);
        JsonObject u = o("id", uid, "uid", uid, "userNo", 80000000 + uid, "mobile", mobile, "nick", "", "avatar", "",
                "gender", 1, "birth", 0, "userDesc", "", "labelIds", "", "isCertify", false, "profileDone", false,
                "canModifyGender", true, "netEaseToken", Long.toHexString(RANDOM.nextLong()),
                "goldNum", 0, "diamondNum", 0, "gemNum", 0, "redDiamond", 0, "integral", 0,
                "wealth", 0, "charm", 0, "exper", 0, "isShowLocation", true, "newHandPackStatus", false);
        return s.add("users", u);
    }

    private Object profileDone(JsonObject u) {
        if (!bool(u, "profileDone")) {
            u.addProperty("profileDone", true);
            // a profile without a picture gets the platform's default one, a path on the image host as the seed's
            if (str(u, "avatar").isEmpty()) u.addProperty("avatar", "avatar/default_" + lng(u, "gender") + ".png");
            Wallet.grantNewUserPack(s, u);
            s.emit("register", o("uid", lng(u, "uid"))); // the platform's welcome (IM module)
        }
        return Views.user(s, lng(u, "uid"), lng(u, "uid"));
    }

    private void bindMobile(JsonObject u, String mobile, String code) {
        if (!mobile.matches("1\\d{10}")) throw new ApiError(10010, "请输入正确的手机号");
        JsonObject other = byMobile(mobile);
        if (other != null && other != u) throw new ApiError(10009, "该手机号已绑定其他账号");
        checkCode(mobile, code);
        u.addProperty("mobile", mobile);
    }

    private Object resetPwd(String mobile, String code, String pwd) {
        JsonObject u = byMobile(mobile);
        if (u == null) throw new ApiError(10003, "该手机号未注册");
        checkCode(mobile, code);
        u.addProperty("pwd", pwd);
        return "";
    }

    private Object link(Req r, String field) {
        String unionid = r.s("unionid");
        JsonObject other = s.first("users", x -> str(x, field).equals(unionid) && lng(x, "uid") != r.uid());
        if (unionid.isEmpty() || other != null) throw new ApiError(10009, "该账号已绑定其他用户");
        return set(r.uid(), field, unionid);
    }

    /** The user, when real-name certified: else 120016, as posting a moment gets. */
    private JsonObject certified(long uid) {
        JsonObject u = Views.user(s, uid);
        if (!bool(u, "isCertify")) throw new ApiError(120016, "请先完成实名认证");
        return u;
    }

    // ---- one-key login ----

    /** The carrier gateway: a token pair for the number of the SIM that asks (one use, 10 minutes). */
    private Object oneKeyToken(Req r) {
        String mobile = r.s("mobile");
        // The number comes from the request's mobile parameter. A carrier gateway finds the number
        // of the asking SIM itself.
        if (!r.path.equals("/token") || !mobile.matches("1\\d{10}")) throw new ApiError(10010, "无法获取本机号码");
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        String opToken = Long.toHexString(RANDOM.nextLong());
        s.add("oneKeyTokens", o("token", token, "opToken", opToken, "mobile", mobile,
                "expires", System.currentTimeMillis() + 10 * 60_000));
        return o("token", token, "opToken", opToken, "operator", r.s("operator"));
    }

    /** The account of the number a gateway token was issued for (made on first login, as an SMS login makes it). */
    private JsonObject oneKeyAccount(String token, String opToken) {
        JsonObject t = s.first("oneKeyTokens", x -> !token.isEmpty() && str(x, "token").equals(token)
                && str(x, "opToken").equals(opToken) && lng(x, "expires") > System.currentTimeMillis());
        if (t == null) throw new ApiError(10008, "一键登录校验失败，请使用验证码登录");
        s.remove("oneKeyTokens", x -> x == t);
        JsonObject u = byMobile(str(t, "mobile"));
        return u != null ? u : create(str(t, "mobile"));
    }

    // ---- real-name certification and face checks ----

    /**
     * A face check to come: type 2 (teen password recovery) for the certified user with their own
     * name and ID number, any other type a certification of the name and ID number given.
     */
    private Object faceInit(Req r) {
        long uid = r.uid();
        String name = r.s("realName").trim(), id = r.s("idCardNum").trim().toUpperCase();
        if (r.i("type", 1) == 2) {
            JsonObject u = certified(uid);
            if (!name.equals(str(u, "realName")) || !id.equals(str(u, "idCardNum"))) throw new ApiError(120020, "姓名或身份证号与实名信息不符");
        } else {
            if (bool(Views.user(s, uid), "isCertify")) throw new ApiError(120022, "已完成实名认证");
            if (!name.matches("\\p{L}[\\p{L}·• ]{1,29}")) throw new ApiError(120020, "请输入正确的姓名");
            String problem = idCardProblem(id);
            if (problem != null) throw new ApiError(problem.startsWith("未满") ? 120021 : 120020, problem);
        }
        String certifyId = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        s.add("faceChecks", o("certifyId", certifyId, "uid", uid, "type", r.i("type", 1), "realName", name, "idCardNum", id, "passed", false));
        return o("certifyId", certifyId);
    }

    /** The face service's word that a certifyId passed: the user is certified, or (type 2) leaves teen mode. */
    private Object facePassed(Req r) {
        // A check passes as soon as a /verify request names an open certifyId. No face image is
        // taken or compared here, as a face service would do before reporting a pass.
        JsonObject check = s.first("faceChecks", x -> str(x, "certifyId").equals(r.s("certifyId")) && !bool(x, "passed"));
        if (!r.path.equals("/verify") || check == null) throw new ApiError(120023, "认证不存在或已完成");
        check.addProperty("passed", true);
        JsonObject u = Views.user(s, lng(check, "uid"));
        if (lng(check, "type") == 2) {
            u.addProperty("isAdolescentMode", false);
        } else {
            u.addProperty("realName", str(check, "realName"));
            u.addProperty("idCardNum", str(check, "idCardNum"));
            u.addProperty("isCertify", true);
        }
        return "";
    }

    /** Why an ID number is refused (18 characters, the check digit of GB 11643, a birth date 18 years back), or null. */
    static String idCardProblem(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return "身份证号应为18位";
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        if ("10X98765432".charAt(sum % 11) != id.charAt(17)) return "身份证号有误";
        LocalDate born;
        try {
            born = LocalDate.parse(id.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return "身份证号有误";
        }
        return born.plusYears(18).isAfter(LocalDate.now()) ? "未满18周岁，不能实名认证" : null;
    }

    private Object set(long uid, String field, Object value) {
        Views.user(s, uid).add(field, Store.j(value));
        return "";
    }

    private Object record(Req r, String table) {
        JsonObject row = new JsonObject();
        r.params.forEach(row::addProperty);
        row.addProperty("uid", r.uid());
        s.add(table, row);
        return "";
    }

    private boolean blocked(long uid, long target) {
        return s.first("blacks", b -> lng(b, "uid") == uid && lng(b, "targetUid") == target) != null;
    }

    /** Follow rows turned into the other users, newest first, searched by nick, paged. */
    private Object relations(Req r, Predicate<JsonObject> rows, String otherField) {
        long me = r.uid();
        String search = r.s("search");
        List<JsonObject> l = s.find("follows", rows);
        l.sort(Comparator.comparingLong(f -> -lng(f, "createTime")));
        return arr(r.page(l.stream().map(f -> lng(f, otherField.equals("other") ? (lng(f, "uid") == me ? "focusUid" : "uid") : otherField))
                .distinct().map(id -> Views.user(s, id, me))
                .filter(u -> search.isEmpty() || str(u, "nick").contains(search)).collect(Collectors.toList()), 20));
    }

    /** Rows naming another user (uidField) as that user's view plus the row's time field, newest first. */
    private Object users(Req r, List<JsonObject> rows, String uidField, String timeField, int pageSize) {
        long me = r.uid();
        rows.sort(Comparator.comparingLong(x -> -lng(x, timeField)));
        return arr(r.page(rows, pageSize).stream().map(x -> {
            JsonObject v = Views.user(s, lng(x, uidField), me);
            v.addProperty(timeField, lng(x, timeField));
            return v;
        }).collect(Collectors.toList()));
    }

    static long birth(String s) {
        if (s.matches("\\d+")) return Long.parseLong(s) < 100_000_000_000L ? Long.parseLong(s) * 1000 : Long.parseLong(s);
        try {
            return LocalDate.parse(s.trim().substring(0, Math.min(10, s.trim().length())).replace('/', '-'))
                    .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static List<Long> ids(String csv) {
        return java.util.Arrays.stream(csv.split(",")).map(String::trim).filter(x -> x.matches("\\d+"))
                .map(Long::parseLong).distinct().collect(Collectors.toList());
    }
}
