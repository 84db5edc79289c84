/*
 * Pairs a mic event type with an optional target user, nickname, position and MicUserData.
 */
package com.selbetra.whisperparty.room.bean

import com.selbetra.whisperparty.room.enums.MicEventType

data class RoomUserCard (

    val type: MicEventType,
    val targetUid: Long? = 0,//目标用户
    val nike: String?=null,
    val position: Int?=null, //位置
    val data: MicUserData? = null

)
