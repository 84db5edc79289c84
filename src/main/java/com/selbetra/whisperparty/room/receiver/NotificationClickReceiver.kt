/*
 * Taps on the room notification land here and re-enter the room RoomManager currently holds init
 * data for.
 */
package com.selbetra.whisperparty.room.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.provider.RoomModuleProvider

class NotificationClickReceiver: BroadcastReceiver()  {
    override fun onReceive(context: Context, intent: Intent) {
        val id = RoomManager.roomInitData?.roomId
        // id is null when RoomManager holds no init data, and it is forwarded unchanged.
        RoomModuleProvider.entryRoom(context, id, EntryRoomType.DEFULT.type, -1)
    }
}
