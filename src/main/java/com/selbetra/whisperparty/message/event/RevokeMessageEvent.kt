package com.selbetra.whisperparty.message.event

import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification

//撤回消息
data class RevokeMessageEvent(val data: RevokeMsgNotification)
