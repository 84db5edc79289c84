package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for the NetEase IM SDK: the state of a message. */
public enum MsgStatusEnum {
    draft, sending, success, fail, read, unread
}
