package com.selbetra.standin;

import static com.selbetra.standin.Store.arr;
import static com.selbetra.standin.Store.lng;
import static com.selbetra.standin.Store.o;
import static com.selbetra.standin.Store.str;

import com.selbetra.standin.StandInServer.ApiError;
import com.selbetra.standin.StandInServer.Raw;
import com.selbetra.standin.StandInServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Client start-up (config, activation, version, banners, emoticons), the Qiniu upload host (its
 * zone query and upload form; the files are kept and served back on the image host), the H5 host
 * (a plain page per path the app opens; the log-off screen's form and its request; the real-name
 * certification form on its identity page; a download page at the version's skipLink), the update
 * package at its downloadLink, images (an uploaded file, else a plain one-colour placeholder), and
 * /standin/sms?mobile= : the last SMS code sent to a phone (the phone's inbox, for who can't read
 * the server's log).
 */
final class Web {
    private final Store s;
    /** the H5 log-off page (H5UrlHelper.logOff, a screen of the project page) posts its form here */
    private static final String LOG_OFF = "/h5/api/logOff";
    private static final String LOG_OFF_FORM = "<form id=\"logOff\" method=\"post\" action=\"" + LOG_OFF + "\" hidden>"
            + "<p>注销后账号的资料、消息和资产将被清除；提交后15天内未登录，账号将自动注销。</p>"
            + "<input type=\"hidden\" name=\"token\"><button type=\"submit\">申请注销账号</button></form>"
            + "<script>if(location.hash.indexOf('#/logOff')==0){var f=document.getElementById('logOff');f.hidden=false;"
            + "f.token.value=window.androidJsObj?androidJsObj.getToken():''}</script>";

    /** what the version's downloadLink serves: a small zip naming the version (no build of the app is made here) */
    private final byte[] updatePackage;

    Web(StandInServer server) throws Exception {
        s = server.store;
        updatePackage = updatePackage(s.seed.getAsJsonObject("version"));
        server.route("GET /client/init", r -> s.seed.get("init"));
        server.route("POST /client/activation", r -> {
            s.add("activations", o("uid", r.l("uid"), "device", r.headers.getOrDefault("user-agent", "")));
            return "";
        });
        server.route("GET /app/version/check", r -> {
            JsonObject v = s.seed.getAsJsonObject("version").deepCopy();
            if (lng(v, "versionCode") <= r.l("versionCode")) v.addProperty("status", 1); // nothing newer
            v.addProperty("fileMd5", md5(updatePackage));
            return v;
        });
        server.prefix(URI.create(str(s.seed.getAsJsonObject("version"), "downloadLink")).getPath(),
                r -> new Raw(200, "application/vnd.android.package-archive", updatePackage));
        server.route("GET /banner/list", r -> banners(s, r.i("bannerType", 9)));
        server.route("GET /client/resource/list", r -> s.seed.get("resources"));
        server.route("GET /emoticons/list", r -> arr(Store.objects(s.seed.getAsJsonArray("emoticons")).stream()
                .filter(e -> (!r.has("type") || lng(e, "type") == r.l("type")) && (!r.has("location") || lng(e, "location") == r.l("location")))
                .collect(Collectors.toList())));
        server.route("GET /standin/sms", r -> {
            String sent = s.smsCodes.get(r.s("mobile"));
            if (sent == null) throw new ApiError(404, "no code sent to " + r.s("mobile"));
            return sent.substring(0, sent.indexOf('|'));
        });
        for (String host : new String[] {"qiniup.com", "qbox.me", "qiniu.com", "qiniuapi.com"}) server.host(host, this::qiniu);
        server.host("h5host.example", this::h5);
    }

    /** Banners of one type (3 splash, 8 play list, 9 activity popup, 1 home, 7 moment square, 10 me page, 11 home top, 12 wallet) now showing. */
    static JsonArray banners(Store s, int type) {
        long now = System.currentTimeMillis();
        return arr(Store.objects(s.seed.getAsJsonArray("banners")).stream().filter(b -> lng(b, "bannerType") == type
                && (lng(b, "endTime") == 0 || lng(b, "startTime") <= now && now < lng(b, "endTime"))).collect(Collectors.toList()));
    }

    /** Qiniu: the zone query names the upload hosts (all of them reach here); an upload keeps the file under its key. */
    private Object qiniu(Req r) throws Exception {
        if (r.path.endsWith("/query")) {
            JsonObject hosts = o("main", List.of("upload.qiniup.com"), "backup", List.of("up.qiniup.com"));
            return qiniuReply(200, o("ttl", 86400, "up", o("acc", hosts, "src", hosts, "old_acc", hosts, "old_src", hosts)));
        }
        if (r.method.equals("POST") && r.files.containsKey("file")) {
            String[] token = r.params.getOrDefault("token", "").split(":");
            JsonObject policy = token.length != 3 ? null
                    : JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (policy == null || lng(policy, "deadline") * 1000 < System.currentTimeMillis()) {
                return qiniuReply(401, o("error", "expired or bad token"));
            }
            byte[] file = r.files.get("file");
            String key = r.params.containsKey("key") ? r.params.get("key") : etag(file);
            s.files.put(key, file);
            return qiniuReply(200, o("key", key, "hash", etag(file)));
        }
        return qiniuReply(200, new JsonObject()); // upload logs and the like
    }

    private static Raw qiniuReply(int status, JsonObject body) {
        Raw raw = new Raw(status, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
        raw.headers.put("X-Reqid", Long.toHexString(System.nanoTime()));
        return raw;
    }

    /** Qiniu's etag of a small file: 0x16 then the SHA-1 of the content, URL-safe Base64. */
    private static String etag(byte[] data) throws Exception {
        byte[] sha = MessageDigest.getInstance("SHA-1").digest(data);
        return Base64.getUrlEncoder().encodeToString(ByteBuffer.allocate(21).put((byte) 0x16).put(sha).array());
    }

    /** The H5 host: images under /img/, else a plain page naming the path (the part after # names the screen). */
    private Object h5(Req r) throws Exception {
        if (r.path.equals(LOG_OFF)) return logOff(r);
        String skipLink = str(s.seed.getAsJsonObject("version"), "skipLink"), downloadLink = str(s.seed.getAsJsonObject("version"), "downloadLink");
        if (!skipLink.isEmpty() && r.path.equals(URI.create(skipLink).getPath())) {
            return page("下载新版本", "<a href=\"" + downloadLink + "\">下载 " + str(s.seed.getAsJsonObject("version"), "version") + "</a>");
        }
        if (r.path.startsWith("/img/")) {
            String key = r.path.substring(5);
            byte[] file = s.files.get(key);
            if (file != null) return new Raw(200, "application/octet-stream", file);
            java.nio.file.Path effects = StandInServer.dataDir().resolve("img"), art = effects.resolve(key).normalize();
            if (art.startsWith(effects) && java.nio.file.Files.isRegularFile(art)) { // effect files the seed names (data/img)
                return new Raw(200, "application/octet-stream", java.nio.file.Files.readAllBytes(art));
            }
            if (!key.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return key.toLowerCase().endsWith(".gif") ? new Raw(200, "image/gif", gif(key.hashCode())) : new Raw(200, "image/png", png(key.hashCode()));
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + r.path + "</title></head><body>"
                + "<h3 id=\"t\">" + r.path + "</h3><p>H5 page stand-in</p>" + LOG_OFF_FORM
                + "<script>document.getElementById('t').textContent=decodeURIComponent(location.pathname+location.hash)</script>"
                + certificationForm() + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The log-off page's request (its form posts the bridge's getToken()): the account waits for deletion. */
    private Object logOff(Req r) {
        String token = r.s("token");
        Long uid = s.tokens.get(token);
        if (!r.method.equals("POST") || uid == null || s.tokenExpiry.getOrDefault(token, 0L) < System.currentTimeMillis()) {
            return page("账号注销", "<p>登录已失效，请重新登录后再试</p>");
        }
        Accounts.requestDeletion(s, uid);
        return page("账号注销", "<p>注销申请已提交，15天内未登录系统将自动注销该账号</p>");
    }

    private static Raw page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] updatePackage(JsonObject version) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write((str(version, "app") + " " + str(version, "version") + " (" + lng(version, "versionCode") + ")\n").getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    private static String md5(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /**
     * The real-name certification page (the project module's #/identityFinancial): a form of name
     * and ID number sent to /certification/face/init with the user's token from the app's bridge;
     * the certifyId it returns goes to the bridge's face check, whose result the app reports
     * through renderByStatus(2 passed, 1 failed). Shown only on that page.
     */
    private static String certificationForm() {
        return "<form id=\"cert\" style=\"display:none\" onsubmit=\"return certify(this)\"><h3>实名认证</h3>"
                + "<p><input name=\"realName\" placeholder=\"真实姓名\"></p>"
                + "<p><input name=\"idCardNum\" placeholder=\"身份证号（18位）\" maxlength=\"18\"></p>"
                + "<p><button>下一步：人脸识别</button></p><p id=\"certMsg\"></p></form>"
                + "<script>if(location.hash.indexOf('#/identityFinancial')==0)document.getElementById('cert').style.display='block';"
                + "function certMsg(m){document.getElementById('certMsg').textContent=m}"
                + "function certify(f){var js=window.androidJsObj;js.initFaceLiveness();"
                + "fetch('https://api.uat.example/certification/face/init',{method:'POST',headers:{'Content-Type':"
                + "'application/x-www-form-urlencoded','Authorization':'Bearer '+js.getToken()},body:'type=1&realName='"
                + "+encodeURIComponent(f.realName.value)+'&idCardNum='+encodeURIComponent(f.idCardNum.value)"
                + "+'&metaInfos='+encodeURIComponent(js.getMetaInfo())}).then(function(r){return r.json()}).then(function(r){"
                + "if(r.code!=200){certMsg(r.message);return}"
                + "js.openFaceLivenessFromAli(JSON.stringify({certifyId:r.data.certifyId}))});return false}"
                + "function renderByStatus(s){certMsg(s==2?'认证成功':'认证未通过，请重试')}</script>";
    }

    /** A 32x32 PNG of one colour (from the key), standing in for art that isn't there. */
    static byte[] png(int seed) throws Exception {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 32; y++) {
            raw.write(0);
            for (int x = 0; x < 32; x++) {
                raw.write(0x40 | seed >> 16 & 0x7f);
                raw.write(0x40 | seed >> 8 & 0x7f);
                raw.write(0x40 | seed & 0x7f);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(32).putInt(32).put((byte) 8).put((byte) 2).put(new byte[3]).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /** png(seed)'s colour as a GIF, for a .gif the host doesn't hold (the app's GIF loader reads GIFs only). */
    static byte[] gif(int seed) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(png(seed))), "gif", out);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
