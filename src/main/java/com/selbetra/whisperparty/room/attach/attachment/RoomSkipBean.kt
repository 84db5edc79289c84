/*
 * Payload with a source code and skipRoomId, decoded by RoomSkipAttachment.
 */
package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

data class RoomSkipBean(
    val source: Int,
    val skipRoomId: Long
) : Serializable
