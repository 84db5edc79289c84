package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import org.json.JSONObject;

/** Part of the NetEase IM SDK stand-in: login and logout against the stand-in server. */
public final class Auth {
    static volatile String kickReason = "";

    private Auth() {
    }

    public static AbortableFuture<LoginInfo> login(LoginInfo info) {
        Link.setStatus(StatusCode.LOGINING);
        return Link.async(() -> {
            try {
                JSONObject r = Link.object(Link.call("auth/login", Json.o("account", info.getAccount(), "token", info.getToken())));
                kickReason = "";
                Link.loggedIn(info.getAccount(), r.getString("session"));
                return info;
            } catch (Link.Failure f) {
                Link.setStatus(f.code == 302 ? StatusCode.PWD_ERROR : StatusCode.UNLOGIN);
                throw f;
            }
        });
    }

    public static void logout() {
        Link.async(() -> {
            if (Link.status() == StatusCode.LOGINED) Link.call("auth/logout", null);
            Link.loggedOut(StatusCode.UNLOGIN);
            return null;
        });
    }

    public static String kickReason() {
        return kickReason;
    }
}
