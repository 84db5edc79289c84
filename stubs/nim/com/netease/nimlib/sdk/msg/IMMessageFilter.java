package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Stand-in for the NetEase IM SDK: decides which received messages the app is not told of. */
public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
