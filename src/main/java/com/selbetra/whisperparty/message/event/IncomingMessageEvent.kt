package com.selbetra.whisperparty.message.event

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Function: 接受到消息
 */
data class IncomingMessageEvent(val msgList: List<IMMessage>)
