package com.netease.nimlib.sdk.chatroom.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.netease.nimlib.standin.Json;
import java.io.Serializable;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the NetEase IM SDK: someone in a chat room, with the extension they entered with. */
public class ChatRoomMember implements Parcelable, Serializable {
    public String roomId;
    public String account;
    public String nick;
    public String avatar;
    public Map<String, Object> extension;
    public long enterTime;
    public long updateTime;
    public boolean online = true;

    public String getRoomId() {
        return roomId;
    }

    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public long getEnterTime() {
        return enterTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isOnline() {
        return online;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeString(account);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeString(extension == null ? null : new JSONObject(extension).toString());
        dest.writeLong(enterTime);
        dest.writeLong(updateTime);
        dest.writeInt(online ? 1 : 0);
    }

    public static final Creator<ChatRoomMember> CREATOR = new Creator<ChatRoomMember>() {
        @Override
        public ChatRoomMember createFromParcel(Parcel in) {
            ChatRoomMember m = new ChatRoomMember();
            m.roomId = in.readString();
            m.account = in.readString();
            m.nick = in.readString();
            m.avatar = in.readString();
            String ext = in.readString();
            try {
                m.extension = ext == null ? null : Json.map(new JSONObject(ext));
            } catch (JSONException e) {
                m.extension = null;
            }
            m.enterTime = in.readLong();
            m.updateTime = in.readLong();
            m.online = in.readInt() != 0;
            return m;
        }

        @Override
        public ChatRoomMember[] newArray(int size) {
            return new ChatRoomMember[size];
        }
    };
}
