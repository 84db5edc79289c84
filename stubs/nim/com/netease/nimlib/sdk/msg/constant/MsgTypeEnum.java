package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for the NetEase IM SDK: the kind of message. */
public enum MsgTypeEnum {
    undef(-1), text(0), image(1), audio(2), video(3), notification(5), tip(10), custom(100);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MsgTypeEnum typeOfValue(int value) {
        for (MsgTypeEnum e : values()) if (e.value == value) return e;
        return undef;
    }
}
