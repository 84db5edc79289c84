package com.netease.nimlib.sdk.team.constant;

/** Stand-in for the NetEase IM SDK: which team messages alert the member. */
public enum TeamMessageNotifyTypeEnum {
    All(0), Manager(1), Mute(2);

    private final int value;

    TeamMessageNotifyTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static TeamMessageNotifyTypeEnum typeOfValue(int value) {
        for (TeamMessageNotifyTypeEnum e : values()) if (e.value == value) return e;
        return All;
    }
}
