package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.standin.Json;
import com.netease.nimlib.standin.Link;

/** Stand-in for the NetEase IM SDK: the blacklist (the app's own, on the stand-in server) and message alerts. */
public class FriendService {
    public boolean isInBlackList(String account) {
        Object r = Link.sync(() -> Link.call("friend/isBlack", Json.o("account", account)));
        return Boolean.TRUE.equals(r);
    }

    /** notify false: the P2P conversation with account is muted (no alerts). */
    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        return Link.async(() -> {
            Link.call("friend/notify", Json.o("account", account, "notify", notify));
            return null;
        });
    }
}
