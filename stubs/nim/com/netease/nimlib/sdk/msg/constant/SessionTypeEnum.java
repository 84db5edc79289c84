package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for the NetEase IM SDK: the kind of conversation a message belongs to. */
public enum SessionTypeEnum {
    None(-1), P2P(0), Team(1), ChatRoom(10000);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static SessionTypeEnum typeOfValue(int value) {
        for (SessionTypeEnum e : values()) if (e.value == value) return e;
        return P2P;
    }
}
