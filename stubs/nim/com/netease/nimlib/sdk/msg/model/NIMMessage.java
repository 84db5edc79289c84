package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.standin.Link;
import java.util.Map;
import java.util.UUID;

/** Stand-in for the NetEase IM SDK: the message MessageBuilder makes and the server hands back. */
public class NIMMessage implements IMMessage {
    public String uuid = UUID.randomUUID().toString().replace("-", "");
    public long serverId;
    public String sessionId;
    public SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    public String fromAccount = Link.account();
    public String fromNick;
    public MsgTypeEnum msgType = MsgTypeEnum.text;
    public int subtype;
    public String content;
    public MsgAttachment attachment;
    public AttachStatusEnum attachStatus = AttachStatusEnum.def;
    public MsgStatusEnum status = MsgStatusEnum.sending;
    public long time = System.currentTimeMillis();
    public Map<String, Object> remoteExtension;
    public Map<String, Object> localExtension;
    public Map<String, Object> pushPayload;
    public String callbackExtension;
    public String yidunAntiSpamRes;
    public boolean remoteRead;
    public boolean inBlackList;

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public int getSubtype() {
        return subtype;
    }

    @Override
    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum status) {
        attachStatus = status;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return fromAccount != null && fromAccount.equals(Link.account()) ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> extension) {
        remoteExtension = extension;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> extension) {
        localExtension = extension;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    @Override
    public void setPushPayload(Map<String, Object> payload) {
        pushPayload = payload;
    }

    @Override
    public String getCallbackExtension() {
        return callbackExtension;
    }

    @Override
    public String getYidunAntiSpamRes() {
        return yidunAntiSpamRes;
    }

    /**
     * Always null in this stub, whereas the SDK gives the value set on or returned for the
     * message.
     */
    @Override
    public String getYidunAntiSpamExt() {
        return null;
    }

    /**
     * Always null in this stub, whereas the SDK gives the value returned for the message.
     */
    @Override
    public String getYidunAntiCheating() {
        return null;
    }

    @Override
    public boolean isRemoteRead() {
        return remoteRead;
    }

    @Override
    public boolean isInBlackList() {
        return inBlackList;
    }

    @Override
    public boolean isTheSame(IMMessage other) {
        return other != null && uuid.equals(other.getUuid());
    }

    @Override
    public String toString() {
        return "IMMessage{" + sessionType + " " + sessionId + " from " + fromAccount + " " + msgType + " " + content + "}";
    }
}
