package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.standin.Json;
import java.util.ArrayList;
import java.util.Map;
import org.json.JSONObject;

/**
 * Stand-in for the NetEase IM SDK: a notification the server sends in a team or chat room: its
 * type, the accounts it is about (targets) and the server's extension fields.
 */
public class NotificationAttachment implements MsgAttachment {
    protected NotificationType type = NotificationType.undefined;
    protected ArrayList<String> targets = new ArrayList<>();
    protected Map<String, Object> extension;
    protected String raw = "{}";

    public void load(JSONObject o) {
        raw = o.toString();
        type = NotificationType.typeOfValue(o.optInt("type", -1));
        targets = new ArrayList<>(Json.strings(o.optJSONArray("targets")));
        extension = o.optJSONObject("ext") == null ? null : Json.map(o.optJSONObject("ext"));
    }

    public NotificationType getType() {
        return type;
    }

    public ArrayList<String> getTargets() {
        return targets;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public String toJson(boolean send) {
        return raw;
    }
}
