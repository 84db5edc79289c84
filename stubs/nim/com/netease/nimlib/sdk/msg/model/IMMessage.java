package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import java.io.Serializable;
import java.util.Map;

/** Stand-in for the NetEase IM SDK: one message of a P2P, team or chat room conversation. */
public interface IMMessage extends Serializable {
    String getUuid();

    long getServerId();

    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    String getFromNick();

    MsgTypeEnum getMsgType();

    int getSubtype();

    void setSubtype(int subtype);

    String getContent();

    void setContent(String content);

    MsgAttachment getAttachment();

    void setAttachment(MsgAttachment attachment);

    AttachStatusEnum getAttachStatus();

    void setAttachStatus(AttachStatusEnum status);

    MsgStatusEnum getStatus();

    void setStatus(MsgStatusEnum status);

    MsgDirectionEnum getDirect();

    long getTime();

    Map<String, Object> getRemoteExtension();

    void setRemoteExtension(Map<String, Object> extension);

    Map<String, Object> getLocalExtension();

    void setLocalExtension(Map<String, Object> extension);

    Map<String, Object> getPushPayload();

    void setPushPayload(Map<String, Object> payload);

    /** What the server's content check said of the message (a JSON text), null when it was not checked. */
    String getCallbackExtension();

    String getYidunAntiSpamRes();

    String getYidunAntiSpamExt();

    String getYidunAntiCheating();

    /** For a sent P2P message: the peer has read it (a receipt for this or a later message arrived). */
    boolean isRemoteRead();

    /** The recipient has the sender in their blacklist, so the message was refused. */
    boolean isInBlackList();

    boolean isTheSame(IMMessage other);
}
