package com.selbetra.whisperparty.moment.event

import com.selbetra.whisperparty.room.attach.attachment.MomentMsgMessage

/**
* 用于朋友圈消息的更新
*/
data class MomentMsgEvent(var data: MomentMsgMessage)
