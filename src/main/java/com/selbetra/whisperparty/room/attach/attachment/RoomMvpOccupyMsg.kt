/*
 * Payload decoded by RoomMvpOccupyAttachment, with times and sendAmount kept as raw JSON strings.
 */
package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

data class RoomMvpOccupyMsg(
    val roomId: Long,
    val uid: Long,
    val nick: String,
    val avatar: String,
    val createTime: String,
    val expireTime: String,
    val sendAmount: String
) : Serializable
