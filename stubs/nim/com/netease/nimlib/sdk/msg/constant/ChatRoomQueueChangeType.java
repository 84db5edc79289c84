package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for the NetEase IM SDK: how a chat room queue changed. */
public enum ChatRoomQueueChangeType {
    undefined, OFFER, POLL, DROP, BATCH_UPDATE
}
