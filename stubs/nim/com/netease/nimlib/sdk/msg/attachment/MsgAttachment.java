package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Stand-in for the NetEase IM SDK: what a message carries besides text; travels as toJson(true). */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
