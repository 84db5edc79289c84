/*
 * Payload holding only roomId, read and written by RoomMvpExpireAttachment.
 */
package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

data class RoomMvpExpireMsg(
    val roomId: Long
) : Serializable
