package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.standin.Json;
import java.util.ArrayList;
import org.json.JSONObject;

/** Stand-in for the NetEase IM SDK: a chat room notification (member in/out, roles, mutes, room info, queue). */
public class ChatRoomNotificationAttachment extends NotificationAttachment {
    private ArrayList<String> targetNicks = new ArrayList<>();
    private String operator;

    @Override
    public void load(JSONObject o) {
        super.load(o);
        targetNicks = new ArrayList<>(Json.strings(o.optJSONArray("targetNicks")));
        operator = o.optString("operator", null);
    }

    public ArrayList<String> getTargetNicks() {
        return targetNicks;
    }

    public String getOperator() {
        return operator;
    }
}
