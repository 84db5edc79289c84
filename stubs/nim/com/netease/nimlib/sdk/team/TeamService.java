package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.standin.Json;
import com.netease.nimlib.standin.Link;
import org.json.JSONObject;

/** Stand-in for the NetEase IM SDK: teams (group chats) as the stand-in server keeps them. */
public class TeamService {
    public InvocationFuture<Team> searchTeam(String teamId) {
        return Link.async(() -> {
            JSONObject o = Link.object(Link.call("team/get", Json.o("tid", teamId)));
            Team t = new Team();
            t.id = o.optString("id");
            t.name = o.optString("name");
            t.icon = o.optString("icon");
            t.creator = o.optString("creator");
            t.announcement = o.optString("announcement");
            t.extServer = o.optString("extServer");
            t.memberCount = o.optInt("memberCount");
            t.messageNotifyType = TeamMessageNotifyTypeEnum.typeOfValue(o.optInt("notifyType"));
            return t;
        });
    }

    /** How this account is alerted of the team's messages. */
    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        return Link.async(() -> {
            Link.call("team/mute", Json.o("tid", teamId, "notifyType", notifyType.getValue()));
            return null;
        });
    }
}
