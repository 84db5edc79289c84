package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for the NetEase IM SDK: the kind of a team or chat room notification. */
public enum NotificationType {
    undefined(-1),
    /**
     * Codes not in this list come back from typeOfValue as undefined, while the SDK defines more
     * team and chat room notification kinds than these.
     */
    InviteMember(0), KickMember(1), LeaveTeam(2), DismissTeam(5),
    ChatRoomMemberIn(301), ChatRoomMemberExit(302), ChatRoomMemberBlackAdd(303), ChatRoomMemberKicked(305),
    ChatRoomManagerAdd(306), ChatRoomManagerRemove(307), ChatRoomInfoUpdated(312), ChatRoomMemberMuteAdd(314),
    ChatRoomMemberMuteRemove(315), ChatRoomQueueChange(317);

    private final int value;

    NotificationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static NotificationType typeOfValue(int value) {
        for (NotificationType e : values()) if (e.value == value) return e;
        return undefined;
    }
}
