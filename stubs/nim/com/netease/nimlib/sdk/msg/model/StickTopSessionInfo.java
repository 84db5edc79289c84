package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import java.io.Serializable;

/** Stand-in for the NetEase IM SDK: a conversation pinned to the top of the list. */
public class StickTopSessionInfo implements Serializable {
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final String ext;
    private final long updateTime;

    public StickTopSessionInfo(String sessionId, SessionTypeEnum sessionType, String ext, long updateTime) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.ext = ext;
        this.updateTime = updateTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getExt() {
        return ext;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
