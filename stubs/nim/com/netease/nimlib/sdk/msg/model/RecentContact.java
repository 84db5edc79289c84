/*
 * Holds one conversation's summary in public, writable fields, whereas the SDK's RecentContact is
 * an interface whose objects the SDK supplies.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import java.io.Serializable;
import java.util.Map;

/**
 * Stand-in for the NetEase IM SDK: one conversation of the account (kept by the stand-in server):
 * its last message, unread count, tag and extension.
 */
public class RecentContact implements Serializable {
    public String contactId;
    public SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    public String recentMessageId;
    public String fromAccount;
    public String fromNick;
    public MsgTypeEnum msgType = MsgTypeEnum.undef;
    public MsgStatusEnum msgStatus = MsgStatusEnum.success;
    public String content;
    public MsgAttachment attachment;
    public int unreadCount;
    public long time;
    public long tag;
    public Map<String, Object> extension;

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getRecentMessageId() {
        return recentMessageId;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getFromNick() {
        return fromNick;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    public String getContent() {
        return content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public long getTime() {
        return time;
    }

    public long getTag() {
        return tag;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return "RecentContact{" + sessionType + " " + contactId + " unread " + unreadCount + " " + content + "}";
    }
}
