/*
 * Opens the mic-user option panel for a tapped user. It passes the user's mic seat info when they
 * are on a mic, and only their nickname when they are not.
 */
package com.selbetra.whisperparty.room.fragment

import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.room.manager.RoomManager

class MicUserOptionAction(private val fragment: BaseRoomFragment<*>) : (Long, String) -> Unit {
    override fun invoke(micId: Long, nike: String) {
        val position = RoomManager.getUserMicPosition(micId.toString())
        if (RoomManager.isOnMic(micId.toString())) {
            fragment.showUserMicOption(
                JavaUtil.str2long(micId.toString()),
                RoomManager.mRoomMikeInfo[position]
            )
        } else {
            fragment.showUserMicOption(micId, null, nike)
        }
    }
}
