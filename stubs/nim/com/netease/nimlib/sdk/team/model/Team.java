package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import java.io.Serializable;

/** Stand-in for the NetEase IM SDK: a team (group chat) as the stand-in server keeps it. */
public class Team implements Serializable {
    public String id;
    public String name;
    public String icon;
    public String creator;
    public String announcement;
    /** The server's fields of the team, a JSON text ({"chargeTime": ms}). */
    public String extServer;
    public int memberCount;
    public TeamMessageNotifyTypeEnum messageNotifyType = TeamMessageNotifyTypeEnum.All;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getCreator() {
        return creator;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getExtServer() {
        return extServer;
    }

    public int getMemberCount() {
        return memberCount;
    }

    /** How this account is alerted of the team's messages. */
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return messageNotifyType;
    }
}
