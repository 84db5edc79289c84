package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

/**
 * 房间热度实体类
 */
data class RoomHeat(
    val roomId: Long? = null,
    val heat: Long? = null,
    val rank: Long? = null,
    val totalHeat: Long? = null
) : Serializable
