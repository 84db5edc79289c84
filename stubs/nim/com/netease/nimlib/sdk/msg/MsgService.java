package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.standin.Codec;
import com.netease.nimlib.standin.Messages;
import java.util.List;

/**
 * Stand-in for the NetEase IM SDK: P2P and team messages and the account's conversations, all kept
 * by the stand-in server (so the other side's history, conversation list and unread count show what
 * was sent).
 */
public class MsgService {
    /** Passed to setChattingAccount when the user leaves a chat screen. */
    public static final String MSG_CHATTING_ACCOUNT_NONE = "";

    /**
     * The resend flag is ignored and every call goes to the same send in this stub, whereas the
     * SDK uses it to mark a resend of a message that failed before.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return Messages.send(message);
    }

    /**
     * The thumb flag is ignored here, so the same download runs either way, unlike the SDK, where
     * true fetches the thumbnail and false the original file.
     */
    public AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
        return Messages.download(message);
    }

    public InvocationFuture<Void> revokeMessage(IMMessage message) {
        return Messages.revoke(message);
    }

    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        return Messages.saveLocal(message, notify, time);
    }

    public void updateIMMessage(IMMessage message) {
        Messages.update(message);
    }

    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        return Messages.history(anchor, direction, limit, asc);
    }

    public IMMessage queryLastMessage(String account, SessionTypeEnum sessionType) {
        return Messages.last(account, sessionType);
    }

    public void deleteChattingHistory(IMMessage message, boolean ignore) {
        Messages.delete(message);
    }

    public void clearChattingHistory(String account, SessionTypeEnum sessionType, boolean ignore) {
        Messages.clear(account, sessionType);
    }

    public void clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync, String ext) {
        Messages.clear(sessionId, sessionType);
    }

    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        return Messages.receipt(sessionId, message);
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        Codec.setParser(parser);
    }

    public void registerIMMessageFilter(IMMessageFilter filter) {
        Messages.setFilter(filter);
    }

    // ---- conversations ----

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return Messages.recents(null, QueryDirectionEnum.QUERY_OLD, 0);
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts(RecentContact anchor, QueryDirectionEnum direction, int limit) {
        return Messages.recents(anchor, direction, limit);
    }

    public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return Messages.recent(contactId, sessionType);
    }

    /**
     * The saveToDB flag is ignored in this stub, while the SDK uses it to decide whether the new
     * empty conversation is also stored in the local database.
     */
    public RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB) {
        return Messages.createEmptyRecent(contactId, sessionType, tag, time);
    }

    public void updateRecent(RecentContact recent) {
        Messages.updateRecent(recent);
    }

    public void updateRecentAndNotify(RecentContact recent) {
        Messages.updateRecent(recent);
    }

    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        Messages.deleteRecent(account, sessionType);
    }

    public InvocationFuture<Void> clearUnreadCount(String account, SessionTypeEnum sessionType) {
        return Messages.clearUnread(account, sessionType);
    }

    public void clearAllUnreadCount() {
        Messages.clearAllUnread();
    }

    public int getTotalUnreadCount(boolean queryType) {
        return Messages.totalUnread();
    }

    /** The chat on screen: its unread count is cleared, and its new messages add none while it stays there. */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        Messages.chatting(account, sessionType);
    }

    public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        return Messages.stick(sessionId, sessionType, ext);
    }

    public InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        return Messages.unstick(sessionId, sessionType);
    }

    public List<StickTopSessionInfo> queryStickTopSessionBlock() {
        return Messages.sticks();
    }

    public boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
        for (StickTopSessionInfo s : Messages.sticks()) {
            if (s.getSessionId().equals(sessionId) && s.getSessionType() == sessionType) return true;
        }
        return false;
    }
}
