package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.standin.Auth;

/**
 * Stand-in for the NetEase IM SDK: logs the account in to the stand-in server's IM module (which
 * checks the token against the netEaseToken the app's login got) and out again.
 */
public class AuthService {
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        return Auth.login(info);
    }

    public void logout() {
        Auth.logout();
    }

    /** Why the account was last put out by the server (its extension text), "" when there is none. */
    public String getKickedClientExtension() {
        return Auth.kickReason();
    }
}
