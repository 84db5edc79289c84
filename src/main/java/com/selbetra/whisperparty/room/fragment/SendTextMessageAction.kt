/*
 * Sends typed chat text to the room by passing it straight to the room message manager.
 */
package com.selbetra.whisperparty.room.fragment

import com.selbetra.whisperparty.room.manager.RoomMessageManager

object SendTextMessageAction : (String) -> Unit {
    override fun invoke(content: String) {
        RoomMessageManager.sendTextMessage(content)
    }
}
