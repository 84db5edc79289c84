package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import java.io.File;

/** Stand-in for the NetEase IM SDK: makes the P2P and team messages the app sends. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    private static NIMMessage message(String sessionId, SessionTypeEnum type, MsgTypeEnum msgType) {
        NIMMessage m = new NIMMessage();
        m.sessionId = sessionId;
        m.sessionType = type;
        m.msgType = msgType;
        return m;
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        NIMMessage m = message(sessionId, type, MsgTypeEnum.text);
        m.content = text;
        return m;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum type, File file) {
        NIMMessage m = message(sessionId, type, MsgTypeEnum.image);
        m.attachment = new ImageAttachment(file);
        return m;
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum type, File file, long duration) {
        NIMMessage m = message(sessionId, type, MsgTypeEnum.audio);
        m.attachment = new AudioAttachment(file, duration);
        return m;
    }

    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum type, File file, long duration,
                                               int width, int height, String displayName) {
        NIMMessage m = message(sessionId, type, MsgTypeEnum.video);
        m.attachment = new VideoAttachment(file, duration, width, height, displayName);
        return m;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, MsgAttachment attachment) {
        NIMMessage m = message(sessionId, type, MsgTypeEnum.custom);
        m.attachment = attachment;
        return m;
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum type) {
        return message(sessionId, type, MsgTypeEnum.tip);
    }

    /** A message that is only an anchor for queryMessageListEx: the conversation and a time. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        NIMMessage m = message(sessionId, type, MsgTypeEnum.undef);
        m.time = time;
        return m;
    }
}
