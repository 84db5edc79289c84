package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

/** Stand-in for the NetEase IM SDK: a team notification that members joined, were removed or left. */
public class MemberChangeAttachment extends NotificationAttachment {
}
