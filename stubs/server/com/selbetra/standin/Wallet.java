package com.selbetra.standin;

import static com.selbetra.standin.Store.arr;
import static com.selbetra.standin.Store.bool;
import static com.selbetra.standin.Store.inc;
import static com.selbetra.standin.Store.lng;
import static com.selbetra.standin.Store.o;
import static com.selbetra.standin.Store.str;

import com.selbetra.standin.StandInServer.ApiError;
import com.selbetra.standin.StandInServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Purses, charging (refused to an uncertified user; a certified one gets an unpaid order, which
 * no payment here ever pays), gifts that move gold and feed charm, wealth, seat gift values, room heat,
 * PK scores, guest cards and a ranked gift's senders' ranking, lottery boxes, daily sign-in, adornments,
 * nameplates and pretty numbers.
 */
final class Wallet {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[][] ADORN = { // kind, list path, toggle parameter, tips field, tips type
        {"headwear", "/headwear/user", "userHeadwearId", "headwearTipsCount", "headwear"},
        {"car", "/car/user", "userCarId", "carTipsCount", "car"},
        {"bubble", "/bubble/user", "userBubbleId", "bubbleCount", "bubble"},
        {"entrance", "/entrance/user", "userEntranceId", "entranceCount", "entrance"},
        {"soundwave", "/soundwave/user", "id", "soundWaveTipsCount", "sound_wave"},
        {"businessCard", "/business/card/user", "userBusinessCardId", "businessCardTipsCount", "business_card"}};
    private final Store s;

    Wallet(StandInServer server) {
        s = server.store;
        server.route("GET /user/purse/get", r -> purse(Views.user(s, r.uid())));
        server.route("GET /charge/prods", r -> s.seed.get("chargeProds"));
        server.route("GET /charge/channel/list", r -> s.seed.get("payChannels"));
        server.route("GET /charge/summary/mine", this::wallet);
        server.route("GET /wallet/query", this::wallet);
        server.route("GET /wallet/user", r -> {
            JsonObject u = s.first("users", x -> lng(x, "userNo") == r.l("targetUserNo"));
            if (u == null) throw new ApiError(12003, "用户不存在");
            r.uid();
            return String.valueOf(lng(u, "goldNum"));
        });
        server.route("POST /charge/pay/apply", r -> {
            JsonObject u = Views.user(s, r.uid());
            if (str(u, "mobile").isEmpty()) throw new ApiError(120017, "请先绑定手机号");
            if (!bool(u, "isCertify")) throw new ApiError(33003, "请先完成实名认证");
            return chargeOrder(r, u);
        });
        // ---- gifts ----
        server.route("GET /gift/panel/v2", r -> {
            long uid = r.uid();
            List<JsonObject> bag = s.find("bags", b -> lng(b, "uid") == uid && lng(b, "num") > 0).stream().map(b -> {
                JsonObject g = gift(lng(b, "giftId")).deepCopy();
                g.addProperty("num", lng(b, "num"));
                return g;
            }).collect(Collectors.toList());
            JsonArray gifts = s.seed.getAsJsonArray("gifts").deepCopy();
            for (JsonObject g : Store.objects(gifts)) if (bool(g, "ranked")) g.add("rankDTO", giftRank(g, uid));
            return arr(List.of(
                    o("type", 1, "detailType", 1, "name", "互动", "seqNo", 1, "orientation", 0, "itemList", s.seed.get("interactions")),
                    o("type", 2, "detailType", 2, "name", "礼物", "seqNo", 2, "orientation", 0, "itemList", gifts, "isDefaultSelect", true),
                    o("type", 3, "detailType", 1, "name", "背包", "seqNo", 3, "orientation", 0, "itemList", arr(bag))));
        });
        server.route("POST /gift/send", r -> {
            long uid = r.uid(), roomId = r.l("roomId");
            JsonObject gift = gift(r.l("giftId"));
            List<Long> targets = targets(r, "targetUids");
            long num = Math.max(1, r.l("giftNum", 1)), each = lng(gift, "price") * num, wealth = lng(Views.user(s, uid), "wealth");
            if (r.i("giftSource", 1) == 2) {
                JsonObject bag = s.first("bags", b -> lng(b, "uid") == uid && lng(b, "giftId") == lng(gift, "id"));
                if (bag == null || lng(bag, "num") < num * targets.size()) throw new ApiError(19005, "背包礼物数量不足");
                inc(bag, "num", -num * targets.size());
            } else {
                debit(uid, each * targets.size());
            }
            for (long t : targets) give(uid, t, roomId, gift, num, each, true);
            leveled(Views.user(s, uid), "wealth", wealth, roomId);
            JsonObject out = gift.deepCopy();
            JsonObject bag = s.first("bags", b -> lng(b, "uid") == uid && lng(b, "giftId") == lng(gift, "id"));
            out.addProperty("num", bag == null ? 0 : lng(bag, "num"));
            return out;
        });
        server.route("POST /interaction/send", r -> {
            long uid = r.uid(), roomId = r.l("roomId");
            JsonObject item = Views.find(s.seed.getAsJsonArray("interactions"), "id", r.l("interactionId"));
            if (item == null) throw new ApiError(14001, "礼物不存在");
            List<Long> targets = targets(r, "targetUidSet");
            long num = Math.max(1, r.l("num", 1)), each = lng(item, "price") * num, wealth = lng(Views.user(s, uid), "wealth");
            debit(uid, each * targets.size());
            leveled(Views.user(s, uid), "wealth", wealth, roomId);
            JsonArray receivers = new JsonArray();
            for (long t : targets) {
                give(uid, t, roomId, item, num, each, false);
                JsonObject u = Views.user(s, t);
                receivers.add(o("uid", t, "nick", str(u, "nick"), "avatar", str(u, "avatar")));
            }
            JsonObject me = Views.user(s, uid);
            JsonObject out = o("interactionName", str(item, "itemName"), "picUrl", str(item, "itemPic"), "background", str(item, "background"),
                    "animationUrl", str(item, "animationUrl"), "num", num, "cost", each * targets.size(), "totalHeat", each * targets.size(),
                    "receiveList", receivers, "senderUser", o("uid", uid, "nick", str(me, "nick"), "avatar", str(me, "avatar")),
                    "baseGift", o("id", lng(item, "id"), "giftName", str(item, "itemName"), "giftType", lng(item, "type"), "picUrl", str(item, "itemPic"),
                            "price", lng(item, "price"), "giftNum", num, "heat", each, "animationUrl", str(item, "animationUrl"),
                            "giftWallPicUrl", str(item, "itemPic")));
            // the room's one row and effect of this send: 120/1201 (SendInteractionResp), in place of a 1203 gift row per receiver
            s.emit("room.notice", o("roomId", roomId, "first", 120, "second", 1201, "data", out));
            return out;
        });
        server.route("POST /gift/sendAll", r -> {
            long uid = r.uid();
            List<Long> targets = targets(r, "targetUid");
            if (targets.size() != 1) throw new ApiError(14002, "一键全送仅支持送给一个人");
            List<JsonObject> bag = s.find("bags", b -> lng(b, "uid") == uid && lng(b, "num") > 0);
            if (bag.isEmpty()) throw new ApiError(19005, "背包是空的");
            for (JsonObject b : bag) {
                JsonObject gift = gift(lng(b, "giftId"));
                give(uid, targets.get(0), r.l("roomId"), gift, lng(b, "num"), lng(gift, "price") * lng(b, "num"), true);
                b.addProperty("num", 0);
            }
            return "";
        });
        // ---- lottery boxes ----
        server.route("GET /box/view", r -> {
            long uid = r.uid();
            int type = r.i("boxType", 5);
            JsonObject box = box(type);
            return o("prizeItemList", box.get("prizes"), "showAmount", lng(box, "keyPrice"), "noticeList", notices(type),
                    "userKey", o("keyPic", str(box, "keyPic"), "keyNum", keys(uid, type), "level", 1, "nextLevel", 2,
                            "upgradeKeyNum", 0, "openValue", lng(box, "keyPrice")));
        });
        server.route("GET /box/mine", r -> {
            long uid = r.uid();
            int type = r.i("boxType", 5);
            JsonObject box = box(type);
            return o("goldNum", lng(Views.user(s, uid), "goldNum"), "keyNum", keys(uid, type), "prizePackDetail", pack(type));
        });
        server.route("POST /box/buy", r -> {
            long uid = r.uid();
            int type = r.i("boxType", 5);
            long count = r.l("count", 1);
            if (count < 1) throw new ApiError(35007, "购买数量有误");
            JsonObject u = Views.user(s, uid);
            long wealth = lng(u, "wealth");
            debit(uid, lng(box(type), "keyPrice") * count);
            leveled(u, "wealth", wealth, 0);
            inc(u, "keys_" + type, count);
            // the pack's first item comes with each key bought
            JsonObject given = Store.objects(pack(type).getAsJsonArray("prizeList")).stream().findFirst().orElse(null);
            for (long i = 0; given != null && i < count; i++) grant(u, given);
            return o("keyNum", keys(uid, type), "goldNum", lng(u, "goldNum"));
        });
        server.route("POST /box/draw", r -> {
            long uid = r.uid();
            int type = r.i("boxType", 5), num = Math.max(1, r.i("num", 1));
            JsonObject u = Views.user(s, uid);
            if (keys(uid, type) < num) throw new ApiError(35006, "钥匙不足");
            inc(u, "keys_" + type, -num);
            List<JsonObject> prizes = Store.objects(box(type).getAsJsonArray("prizes"));
            long weights = prizes.stream().mapToLong(p -> lng(p, "weight")).sum(), total = 0;
            JsonArray won = new JsonArray();
            for (int i = 0; i < num; i++) {
                long pick = (long) (RANDOM.nextDouble() * weights);
                JsonObject prize = prizes.get(prizes.size() - 1);
                for (JsonObject p : prizes) {
                    if ((pick -= lng(p, "weight")) < 0) {
                        prize = p;
                        break;
                    }
                }
                grant(u, prize);
                total += lng(prize, "platformValue") * Math.max(1, lng(prize, "prizeNum"));
                JsonObject rec = prize.deepCopy();
                rec.remove("id");
                rec.addProperty("uid", uid);
                rec.addProperty("boxType", type);
                rec.addProperty("roomId", r.l("roomId"));
                s.add("boxRecords", rec);
                won.add(prize);
            }
            if (r.l("roomId") > 0) { // the draw's line on the room's public screen (200/2001 PushPrizeMessage), its best prize
                Map<String, Long> got = new java.util.LinkedHashMap<>();
                Store.objects(won).forEach(p -> got.merge(str(p, "prizeName"), Math.max(1, lng(p, "prizeNum")), Long::sum));
                JsonObject best = Store.objects(won).stream().max(Comparator.comparingLong(p -> lng(p, "platformValue"))).get();
                String game = Store.objects(s.seed.getAsJsonArray("banners")).stream().filter(b -> lng(b, "bannerType") == 8
                        && str(b, "referenceValue").equals(String.valueOf(type))).map(b -> str(b, "bannerName")).findFirst().orElse("宝箱");
                String text = "恭喜${@" + str(u, "nick") + "@}在" + game + "中抽中"
                        + got.entrySet().stream().map(e -> "${" + e.getKey() + "}x" + e.getValue()).collect(Collectors.joining("、"));
                s.emit("room.notice", o("roomId", r.l("roomId"), "first", 200, "second", 2001, "data", o("roomId", r.l("roomId"),
                        "uid", uid, "nick", str(u, "nick"), "avatar", str(u, "avatar"), "userNo", lng(u, "userNo"), "gender", lng(u, "gender"),
                        "prizeId", lng(best, "prizeId"), "prizeName", str(best, "prizeName"), "prizeLevel", lng(best, "prizeLevel"),
                        "prizeType", lng(best, "prizeType"), "prizeImgUrl", str(best, "prizeImgUrl"), "prizeNum", lng(best, "prizeNum"),
                        "platformValue", lng(best, "platformValue"), "boxType", type, "boxTypeDesc", game, "textContent", text)));
            }
            s.emit("purse", o("uid", uid));
            if (s.get("rooms", r.l("roomId")) != null) s.emit("drawassistant", o("uid", uid, "roomId", r.l("roomId"), "boxType", type, "prizeList", won)); // 200/2002
            return o("boxType", type, "remainKeyNum", keys(uid, type), "totalPrizeValue", total, "prizeList", won);
        });
        server.route("GET /box/record/list", r -> records(r, x -> lng(x, "prizeLevel") >= r.l("prizeLevel", 2)));
        server.route("GET /box/record/me", r -> records(r, x -> lng(x, "uid") == r.uid()
                && (!r.has("prizeLevel") || lng(x, "prizeLevel") >= r.l("prizeLevel"))));
        server.route("GET /box/record/notice/list", r -> notices(r.i("boxType", 5)));
        server.route("GET /prize/pack/newuser/list", r -> s.seed.get("newUserPacks"));
        // ---- daily sign-in: day n of the streak gives the n-th reward ----
        server.route("GET /sign/in/list", r -> {
            JsonObject u = Views.user(s, r.uid());
            int streak = streak(u);
            boolean today = str(u, "lastSignIn").equals(LocalDate.now().toString());
            List<JsonObject> list = Store.objects(s.seed.getAsJsonArray("signIn")).stream().map(c -> {
                JsonObject v = c.deepCopy();
                v.addProperty("isSignIn", lng(c, "heavenNum") <= streak);
                v.addProperty("isSelect", lng(c, "heavenNum") == (today ? streak : streak + 1));
                return v;
            }).collect(Collectors.toList());
            return o("isTodaySignIn", today, "list", arr(list));
        });
        server.route("POST /sign/in", r -> {
            JsonObject u = Views.user(s, r.uid());
            if (str(u, "lastSignIn").equals(LocalDate.now().toString())) throw new ApiError(16001, "今天已经签到过了");
            int day = streak(u) % s.seed.getAsJsonArray("signIn").size() + 1;
            JsonObject c = Views.find(s.seed.getAsJsonArray("signIn"), "heavenNum", day);
            if (lng(c, "id") != r.l("configId")) throw new ApiError(16002, "签到日期不符");
            u.addProperty("signStreak", day);
            u.addProperty("lastSignIn", LocalDate.now().toString());
            JsonObject prize = o("prizeType", lng(c, "type"), "prizeName", str(c, "referenceName"), "prizeImgUrl", str(c, "referencePic"),
                    "referenceId", lng(c, "referenceId"), "platformValue", lng(c, "referenceValue"), "prizeNum", lng(c, "prizeNum"),
                    "prizeCount", Math.max(1, lng(c, "prizeNum")), "days", lng(c, "days"));
            grant(u, prize);
            return o("id", lng(c, "id"), "heavenNum", day, "type", lng(c, "type"), "receiveAwardDTO",
                    o("referenceValue", lng(c, "referenceValue"), "referenceName", str(c, "referenceName"),
                            "referencePic", str(c, "referencePic"), "list", arr(List.of(prize))));
        });
        // ---- adornments ----
        for (String[] a : ADORN) {
            server.route("GET " + a[1] + "/list", r -> arr(r.page(adornments(r.uid(), a[0]), 10)));
            server.route("POST " + a[1] + "/toggle", r -> {
                long uid = r.uid(), id = r.l(a[2]);
                JsonObject item = id == 0 ? null : s.first("adornments", x -> lng(x, "id") == id && lng(x, "uid") == uid);
                if (id != 0 && item == null) throw new ApiError(15001, "装扮不存在");
                if (item != null && lng(item, "expireTime") > 0 && lng(item, "expireTime") < System.currentTimeMillis()) {
                    throw new ApiError(15002, "装扮已过期");
                }
                boolean wear = item != null && !bool(item, "isUsed");
                adornments(uid, a[0]).forEach(x -> s.get("adornments", lng(x, "id")).addProperty("isUsed", false));
                if (wear) item.addProperty("isUsed", true);
                return "";
            });
        }
        server.route("GET /prettyNumber/user/list", r -> arr(r.page(s.find("prettyNumbers", p -> lng(p, "uid") == r.uid()), 10)));
        server.route("POST /prettyNumber/user/toggle", r -> {
            long uid = r.uid(), id = r.l("id");
            // no id takes off the number in use; status 1 in use, 2 not (AdornNumFragment)
            JsonObject p = id == 0 ? null : s.first("prettyNumbers", x -> lng(x, "id") == id && lng(x, "uid") == uid);
            if (id != 0 && p == null) throw new ApiError(15001, "靓号不存在");
            boolean use = p != null && lng(p, "status") != 1;
            s.find("prettyNumbers", x -> lng(x, "uid") == uid).forEach(x -> x.addProperty("status", 2));
            if (use) p.addProperty("status", 1);
            return "";
        });
        server.route("GET /product/tips/get", r -> {
            long uid = r.uid();
            JsonObject tips = new JsonObject();
            for (String[] a : ADORN) tips.addProperty(a[3], s.find("adornments", x -> lng(x, "uid") == uid && str(x, "kind").equals(a[0]) && bool(x, "isNew")).size());
            tips.addProperty("prettyNumberTipsCount", s.find("prettyNumbers", x -> lng(x, "uid") == uid && bool(x, "isNew")).size());
            tips.addProperty("nameplateCount", 0);
            return tips;
        });
        server.route("POST /product/tips/remove", r -> {
            long uid = r.uid();
            String kind = java.util.Arrays.stream(ADORN).filter(a -> a[4].equals(r.s("type"))).map(a -> a[0]).findFirst().orElse(r.s("type"));
            s.find(kind.equals("pretty_number") ? "prettyNumbers" : "adornments", x -> lng(x, "uid") == uid
                    && (kind.equals("pretty_number") || str(x, "kind").equals(kind))).forEach(x -> x.addProperty("isNew", false));
            return "";
        });
        // ---- nameplates: the catalogue's plates, each with this user's text and use ----
        server.route("GET /nameplate/user/list", r -> arr(Store.objects(s.seed.getAsJsonArray("nameplates")).stream()
                .map(n -> nameplate(r.uid(), lng(n, "nameplateId"))).collect(Collectors.toList())));
        server.route("POST /nameplate/user/make", r -> {
            if (r.s("textDesc").isBlank() || r.s("textDesc").length() > 8) throw new ApiError(15003, "铭牌文字为1~8个字");
            nameplate(r.uid(), r.l("nameplateId")).addProperty("textDesc", r.s("textDesc").trim());
            nameplate(r.uid(), r.l("nameplateId")).addProperty("isEdit", false); // made: ready to use
            return "";
        });
        server.route("POST /nameplate/user/use", r -> {
            JsonObject n = nameplate(r.uid(), r.l("nameplateId"));
            if (str(n, "textDesc").isEmpty()) throw new ApiError(15004, "请先设置铭牌文字");
            s.find("nameplates", x -> lng(x, "uid") == r.uid()).forEach(x -> x.addProperty("used", false));
            n.addProperty("used", true);
            return "";
        });
        server.route("POST /nameplate/user/not/use", r -> {
            s.find("nameplates", x -> lng(x, "uid") == r.uid()).forEach(x -> x.addProperty("used", false));
            return "";
        });
    }

    /**
     * An unpaid order for a product, in the form the channel's payment SDK takes: Alipay's order
     * string, WeChat Pay's request fields, else a QR-code page. Gold is added only when an order is
     * paid, which no billing stand-in ever reports.
     */
    private Object chargeOrder(Req r, JsonObject u) {
        JsonObject prod = Views.find(s.seed.getAsJsonArray("chargeProds"), "id", r.l("chargeProdId"));
        if (prod == null) throw new ApiError(33004, "充值产品不存在");
        JsonObject order = s.add("chargeOrders", o("uid", lng(u, "uid"), "chargeProdId", lng(prod, "id"),
                "money", lng(prod, "money"), "payChannel", r.s("payChannel"), "status", "unpaid"));
        String no = "CZ" + lng(order, "createTime") + lng(order, "id");
        order.addProperty("orderNo", no);
        switch (r.s("payChannel")) {
            case "alipay":
                // This order string carries out_trade_no, total_amount and subject as flat
                // parameters with no signature, whereas Alipay's app payment takes them inside a
                // JSON biz_content parameter together with charset, timestamp, version and a
                // computed sign.
                return "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + lng(prod, "money")
                        + "&subject=" + str(prod, "prodName");
            case "wx":
                // prepayid and sign are both just the order number here, and appid and partnerid
                // are fixed values, unlike WeChat Pay, where prepayid is issued by its unified
                // order API and sign is a signature computed over the other fields with the
                // merchant's key.
                return o("appid", "standin", "partnerid", "standin", "prepayid", no, "package", "Sign=WXPay",
                        "noncestr", Long.toHexString(RANDOM.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", no);
            default:
                return o("channel", r.s("payChannel"), "qrcodeUrl", "http://api.h5host.example/pay/" + no);
        }
    }

    static JsonObject purse(JsonObject u) {
        return o("id", lng(u, "uid"), "uid", lng(u, "uid"), "goldNum", u.get("goldNum"), "diamondNum", u.get("diamondNum"),
                "gemNum", u.get("gemNum"), "redDiamond", u.get("redDiamond"), "integral", u.get("integral"),
                "chargeFlag", bool(u, "chargeFlag"));
    }

    private Object wallet(Req r) {
        return o("bannerList", Web.banners(s, 12), "chargeProdList", s.seed.get("chargeProds"), "userPurse", purse(Views.user(s, r.uid())));
    }

    /** The new user pack (UserInfo.newHandPackStatus), granted once when the profile is completed. */
    static void grantNewUserPack(Store s, JsonObject u) {
        if (bool(u, "newHandPackStatus")) return;
        u.addProperty("newHandPackStatus", true);
        Wallet w = new Wallet(s);
        for (JsonObject pack : Store.objects(s.seed.getAsJsonArray("newUserPacks"))) {
            for (JsonObject item : Store.objects(pack.getAsJsonArray("itemList"))) w.grant(u, item);
            s.emit("pack", o("uid", lng(u, "uid"), "pack", pack)); // the 160/1601 prize-pack message
        }
    }

    private Wallet(Store s) {
        this.s = s;
    }

    /** A ranked gift's senders' ranking (the panel's top-3 bubble, RankInfo): its three top senders by value, the user's place (0 unranked), its H5 page. */
    private JsonObject giftRank(JsonObject gift, long uid) {
        Map<Long, Long> by = Rooms.sum(s.find("giftEvents", g -> lng(g, "giftId") == lng(gift, "id")), "fromUid");
        List<Long> senders = new ArrayList<>(by.keySet());
        JsonArray top = new JsonArray();
        for (long sender : senders.subList(0, Math.min(3, senders.size()))) {
            JsonObject u = Views.user(s, sender);
            top.add(o("rank", top.size() + 1, "member", String.valueOf(sender), "rankScore", by.get(sender),
                    "memberList", List.of(o("uid", sender, "nick", str(u, "nick"), "icon", str(u, "avatar")))));
        }
        return o("activityId", lng(gift, "id"), "ruleId", 1, "giftType", 1, "activityType", 1, "list", top,
                "meRank", senders.indexOf(uid) + 1, "activityUrl", "http://api.h5host.example/activity/giftRank");
    }

    private JsonObject gift(long id) {
        JsonObject g = Views.find(s.seed.getAsJsonArray("gifts"), "id", id);
        if (g == null) throw new ApiError(14001, "礼物不存在");
        return g;
    }

    private List<Long> targets(Req r, String param) {
        List<Long> targets = Accounts.ids(r.s(param));
        if (targets.isEmpty()) throw new ApiError(14003, "请选择收礼对象");
        for (long t : targets) Views.user(s, t);
        return targets;
    }

    private void debit(long uid, long gold) {
        JsonObject u = Views.user(s, uid);
        if (lng(u, "goldNum") < gold) throw new ApiError(19004, "金币不足，请先充值");
        inc(u, "goldNum", -gold);
        inc(u, "wealth", gold);
        s.emit("purse", o("uid", uid));
    }

    /** One gift of value to a receiver: charm, income, seat gift value, room heat (told to the room), PK score, the record the rankings read; its 1203 row unless giftRow is false. */
    private void give(long from, long to, long roomId, JsonObject gift, long num, long value, boolean giftRow) {
        JsonObject receiver = Views.user(s, to), sender = Views.user(s, from), mvp = Rooms.mvp(s, roomId);
        long charm = lng(receiver, "charm"), exper = lng(sender, "exper"), given = Rooms.given(s, roomId, from);
        inc(receiver, "charm", value);
        inc(receiver, "diamondNum", value / 2);
        inc(sender, "exper", num);
        s.add("giftEvents", o("fromUid", from, "toUid", to, "roomId", roomId, "giftId", lng(gift, "id"), "giftName", str(gift, "itemName"),
                "giftPic", str(gift, "itemPic"), "num", num, "value", value));
        JsonObject room = s.get("rooms", roomId);
        if (room != null) {
            inc(room, "heat", value);
            int pos = Rooms.seatOf(room, to);
            if (pos >= 0) {
                JsonObject seat = Rooms.seat(room, pos);
                seat.addProperty("giftValue", String.valueOf(Long.parseLong(str(seat, "giftValue").isEmpty() ? "0" : str(seat, "giftValue")) + value));
                s.emit("mic", o("roomId", roomId, "position", pos, "seat", seat));
            }
            JsonObject pk = s.first("pks", p -> lng(p, "roomId") == roomId && Rooms.live(p));
            if (pk != null) score(pk, from, to, value);
        }
        if (giftRow) s.emit("gift", o("roomId", roomId, "fromUid", from, "toUid", to, "gift", gift, "num", num, "value", value));
        if (room != null) { // the room's heat and its place among the open rooms: 130/1307
            long heat = lng(room, "heat"), rank = 1 + s.find("rooms", x -> bool(x, "valid") && lng(x, "heat") > heat).size();
            s.emit("room.notice", o("roomId", roomId, "first", 130, "second", 1307, "data", o("roomId", roomId, "heat", value, "rank", rank, "totalHeat", heat)));
            s.emit("giftsecretary", o("roomId", roomId, "fromUid", from, "toUid", to, "gift", gift, "num", num)); // the receiver's 120/1205
        }
        leveled(receiver, "charm", charm, roomId);
        leveled(sender, "exper", exper, roomId);
        JsonObject card = Rooms.guestCard(s, given + value);
        if (room != null && card != null && card != Rooms.guestCard(s, given)) {
            // the sender's gifts in the room passed a guest card step: 130/13011
            JsonObject up = card.deepCopy();
            up.addProperty("uid", from);
            up.addProperty("nick", str(sender, "nick"));
            up.addProperty("avatar", str(sender, "avatar"));
            up.addProperty("currentTime", System.currentTimeMillis());
            s.emit("room.notice", o("roomId", roomId, "first", 130, "second", 13011, "data", up));
        }
        JsonObject top = Rooms.mvp(s, roomId);
        if (room != null && top != null && (mvp == null || !str(mvp, "uid").equals(str(top, "uid")))) {
            // the room's new MVP takes its seat: 130/13012
            s.emit("room.notice", o("roomId", roomId, "first", 130, "second", 13012, "data", o("roomId", roomId, "uid", lng(top, "uid"),
                    "nick", str(top, "nick"), "avatar", str(top, "avatar"), "createTime", str(top, "createTime"),
                    "expireTime", str(top, "expireTime"), "sendAmount", str(top, "sendAmount"))));
        }
    }

    /** Tells the user, and the room it happened in, when an amount (wealth, charm, exper) passed into a higher level: 150/1501-1503. */
    private void leveled(JsonObject u, String kind, long before, long roomId) {
        int seq = Views.levelSeq(lng(u, kind)), type = List.of("wealth", "charm", "exper").indexOf(kind) + 1;
        if (seq <= Views.levelSeq(before)) return;
        String pic = Views.img(s, "level/" + kind + "_" + seq);
        JsonObject up = o("uid", lng(u, "uid"), "nick", str(u, "nick"),
                "avatar", str(u, "avatar"), "name", List.of("财富", "魅力", "经验").get(type - 1) + seq, "url", pic + ".png",
                "amount", seq, "large", pic + "_large.png", "background", Views.img(s, "level/" + kind + "_bg.png"), "levelType", type,
                "currentTime", System.currentTimeMillis());
        s.emit("levelup", o("uid", lng(u, "uid"), "second", 1500 + type, "data", up)); // the user's own system message
        if (roomId == 0 || s.get("rooms", roomId) == null) return;
        s.emit("room.notice", o("roomId", roomId, "first", 150, "second", 1500 + type, "data", up));
    }

    private void score(JsonObject pk, long from, long to, long value) {
        for (JsonObject team : Store.objects(pk.getAsJsonArray("pkTeams"))) {
            for (JsonObject m : Store.objects(team.getAsJsonArray("teamMembers"))) {
                if (lng(m, "uid") != to) continue;
                inc(m, "score", value);
                inc(team, "score", value);
                if (!team.has("contributors")) team.add("contributors", new JsonArray());
                JsonObject c = Store.objects(team.getAsJsonArray("contributors")).stream().filter(x -> lng(x, "uid") == from).findFirst().orElse(null);
                if (c == null) {
                    JsonObject u = Views.user(s, from);
                    c = o("uid", from, "pkId", lng(pk, "id"), "teamId", lng(team, "id"), "score", 0,
                            "user", o("uid", from, "nick", str(u, "nick"), "avatar", str(u, "avatar"), "gender", lng(u, "gender")));
                    team.getAsJsonArray("contributors").add(c);
                }
                inc(c, "score", value);
                s.emit("pk", o("roomId", lng(pk, "roomId"), "pk", Rooms.pkView(pk), "status", 1));
            }
        }
    }

    private JsonObject box(int type) {
        JsonObject boxes = s.seed.getAsJsonObject("boxes");
        return boxes.has(String.valueOf(type)) ? boxes.getAsJsonObject(String.valueOf(type)) : boxes.getAsJsonObject("default");
    }

    /** What buying a key of this box type comes with (PrizePackDetail): the seed's pack, the key's price. */
    private JsonObject pack(int type) {
        JsonObject box = box(type), packs = s.seed.getAsJsonObject("boxPacks");
        JsonObject pack = packs.has(String.valueOf(type)) ? packs.getAsJsonObject(String.valueOf(type)).deepCopy()
                : o("name", str(box, "keyName"), "pic", str(box, "keyPic"), "prizeList", new JsonArray());
        pack.addProperty("price", lng(box, "keyPrice"));
        pack.addProperty("type", type);
        return pack;
    }

    private long keys(long uid, int type) {
        return lng(Views.user(s, uid), "keys_" + type);
    }

    private Object records(Req r, java.util.function.Predicate<JsonObject> p) {
        int type = r.i("boxType", 5);
        List<JsonObject> l = s.find("boxRecords", x -> lng(x, "boxType") == type && p.test(x));
        l.sort(Comparator.comparingLong(x -> -lng(x, "createTime")));
        return arr(r.page(l, 20).stream().map(this::withUser).collect(Collectors.toList()));
    }

    private JsonArray notices(int type) {
        List<JsonObject> l = s.find("boxRecords", x -> lng(x, "boxType") == type && lng(x, "prizeLevel") >= 2);
        l.sort(Comparator.comparingLong(x -> -lng(x, "createTime")));
        return arr(l.stream().limit(20).map(this::withUser).collect(Collectors.toList()));
    }

    private JsonObject withUser(JsonObject rec) {
        JsonObject v = rec.deepCopy();
        v.add("userGeneralDTO", Views.user(s, lng(rec, "uid"), lng(rec, "uid")));
        return v;
    }

    /**
     * A prize into the user's hands by its prizeType: 1 gold, 2 gift (bag), 3 car, 4 headwear, 7 pretty number, 9 a random
     * pretty number, 10 keys, 11 another adornment (its kind: bubble, entrance, soundwave, businessCard).
     */
    void grant(JsonObject u, JsonObject prize) {
        long uid = lng(u, "uid"), n = Math.max(1, Math.max(lng(prize, "prizeNum"), lng(prize, "prizeCount")));
        long days = lng(prize, "days") > 0 ? lng(prize, "days") : 7;
        switch ((int) lng(prize, "prizeType")) {
            case 1 -> inc(u, "goldNum", lng(prize, "platformValue") * n);
            case 2 -> {
                JsonObject bag = s.first("bags", b -> lng(b, "uid") == uid && lng(b, "giftId") == lng(prize, "referenceId"));
                if (bag == null) bag = s.add("bags", o("uid", uid, "giftId", lng(prize, "referenceId"), "num", 0));
                inc(bag, "num", n);
            }
            case 3, 4, 11 -> s.add("adornments", o("uid", uid, "kind", lng(prize, "prizeType") == 11 ? str(prize, "kind") : lng(prize, "prizeType") == 3 ? "car" : "headwear",
                    "itemId", lng(prize, "referenceId"), "name", str(prize, "prizeName"), "pic", str(prize, "prizeImgUrl"),
                    "effect", str(prize, "effect"), "expireTime", System.currentTimeMillis() + days * 86400_000L,
                    "isUsed", false, "isNew", true));
            case 7, 9 -> s.add("prettyNumbers", o("uid", uid, "prettyNo", lng(prize, "prizeType") == 9 ? s.nextId("prettyNos", 666601) : lng(prize, "referenceId"),
                    "startTime", System.currentTimeMillis(),
                    "endTime", System.currentTimeMillis() + days * 86400_000L, "expireTime", System.currentTimeMillis() + days * 86400_000L,
                    "status", 2, "isNew", true));
            case 10 -> inc(u, "keys_" + lng(prize, "referenceId"), n);
            default -> { }
        }
    }

    private List<JsonObject> adornments(long uid, String kind) {
        List<JsonObject> l = s.find("adornments", x -> lng(x, "uid") == uid && str(x, "kind").equals(kind));
        l.sort(Comparator.comparingLong(x -> -lng(x, "createTime")));
        return l;
    }

    private JsonObject nameplate(long uid, long nameplateId) {
        JsonObject n = s.first("nameplates", x -> lng(x, "uid") == uid && lng(x, "nameplateId") == nameplateId);
        if (n != null) return n;
        JsonObject c = Views.find(s.seed.getAsJsonArray("nameplates"), "nameplateId", nameplateId);
        if (c == null) throw new ApiError(15001, "铭牌不存在");
        n = c.deepCopy();
        n.addProperty("uid", uid);
        n.addProperty("textDesc", "");
        n.addProperty("used", false);
        return s.add("nameplates", n);
    }

    private static int streak(JsonObject u) {
        String last = str(u, "lastSignIn");
        boolean kept = last.equals(LocalDate.now().toString()) || last.equals(LocalDate.now().minusDays(1).toString());
        return kept ? (int) lng(u, "signStreak") : 0;
    }
}
