package com.netease.nimlib.sdk;

/** Stand-in for the NetEase IM SDK: result codes. */
public final class ResponseCode {
    public static final short RES_SUCCESS = 200;
    /** the stand-in server could not be reached or answered nonsense */
    public static final short RES_EXCEPTION = 1000;
    /** the recipient has the sender in their blacklist */
    public static final short RES_IN_BLACK_LIST = 7101;

    private ResponseCode() {
    }
}
