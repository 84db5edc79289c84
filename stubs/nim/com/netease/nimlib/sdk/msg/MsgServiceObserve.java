package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.standin.Link;
import java.util.List;

/** Stand-in for the NetEase IM SDK: tells of received messages, conversation changes, receipts and revokes. */
public class MsgServiceObserve {
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        Link.observe("msg.receive", observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        Link.observe("msg.recent", observer, register);
    }

    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        Link.observe("msg.recentDeleted", observer, register);
    }

    /** A sent message's state changed (sent, failed, refused). */
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        Link.observe("msg.status", observer, register);
    }

    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        Link.observe("msg.receipt", observer, register);
    }

    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        Link.observe("msg.revoke", observer, register);
    }
}
