package com.selbetra.whisperparty.room.dialog

import com.selbetra.whisperparty.room.manager.RoomMessageManager

/**
 * 发送文本消息回调
 */
internal val SendTextMessageLambda: (String) -> Unit = { content ->
    RoomMessageManager.sendTextMessage(content)
}
