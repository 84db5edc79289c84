/*
 * Wraps one NIM IMMessage as an event, and the field can be reassigned.
 */
package com.selbetra.whisperparty.message.event

import com.netease.nimlib.sdk.msg.model.IMMessage

data class MsgStatusEvent(
    var data: IMMessage
)
