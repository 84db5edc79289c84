package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

/** Stand-in for the NetEase IM SDK: an account's name and avatar, from the stand-in server's users. */
public class NimUserInfo implements Serializable {
    public String account;
    public String name;
    public String avatar;

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
