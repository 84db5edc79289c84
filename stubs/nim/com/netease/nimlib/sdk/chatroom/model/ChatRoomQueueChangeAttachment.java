package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.standin.Json;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Stand-in for the NetEase IM SDK: a chat room queue changed: one entry (key, content) offered or
 * polled, or several updated at once (contentMap).
 */
public class ChatRoomQueueChangeAttachment extends ChatRoomNotificationAttachment {
    private ChatRoomQueueChangeType changeType = ChatRoomQueueChangeType.undefined;
    private String key;
    private String content;
    private Map<String, String> contentMap;

    @Override
    public void load(JSONObject o) {
        super.load(o);
        changeType = ChatRoomQueueChangeType.valueOf(o.optString("queueChange", "undefined"));
        key = o.optString("key", null);
        content = o.optString("content", null);
        JSONObject m = o.optJSONObject("contentMap");
        if (m != null) {
            contentMap = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : Json.map(m).entrySet()) contentMap.put(e.getKey(), String.valueOf(e.getValue()));
        }
    }

    public ChatRoomQueueChangeType getChatRoomQueueChangeType() {
        return changeType;
    }

    public String getKey() {
        return key;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getContentMap() {
        return contentMap;
    }
}
