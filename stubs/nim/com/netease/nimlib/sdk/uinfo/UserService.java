package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.standin.Json;
import com.netease.nimlib.standin.Link;
import org.json.JSONObject;

/** Stand-in for the NetEase IM SDK: an account's name and avatar (null when the account is unknown). */
public class UserService {
    public NimUserInfo getUserInfo(String account) {
        return Link.sync(() -> {
            Object r = Link.call("user/get", Json.o("account", account));
            if (!(r instanceof JSONObject)) return null;
            JSONObject o = (JSONObject) r;
            NimUserInfo u = new NimUserInfo();
            u.account = o.optString("account");
            u.name = o.optString("name");
            u.avatar = o.optString("avatar");
            return u;
        });
    }
}
