package com.netease.nimlib.sdk.chatroom.constant;

/**
 * Stand-in for the NetEase IM SDK: which chat room members to list: ONLINE_NORMAL the online
 * members who hold a role in the room (owner, managers), GUEST the other online members.
 */
public enum MemberQueryType {
    ONLINE_NORMAL, GUEST
}
