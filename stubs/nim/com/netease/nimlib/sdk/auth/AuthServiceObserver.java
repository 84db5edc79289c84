package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.standin.Link;

/** Stand-in for the NetEase IM SDK: tells of the account's login state (LOGINED, KICKOUT, ...). */
public class AuthServiceObserver {
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        Link.observe("auth.status", observer, register);
    }
}
