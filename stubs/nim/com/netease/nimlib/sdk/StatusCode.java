package com.netease.nimlib.sdk;

/** Stand-in for the NetEase IM SDK: the login state of the IM account or of a chat room. */
public enum StatusCode {
    UNLOGIN, NET_BROKEN, LOGINING, LOGINED, KICKOUT, PWD_ERROR;

    /** The login is lost and has to be made again. */
    public boolean shouldReLogin() {
        return this == UNLOGIN || this == NET_BROKEN || this == KICKOUT;
    }
}
