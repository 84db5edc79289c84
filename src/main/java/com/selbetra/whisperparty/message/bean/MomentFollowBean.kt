package com.selbetra.whisperparty.message.bean

import com.selbetra.whisperparty.room.bean.ExistsRoom

/**
 * 动态页顶部的关注用户，existsRoom 为其所在房间 (不在房间时为空)
 */
data class MomentFollowBean(
    val uid: Long = 0,
    val nick: String? = "",
    val avatar: String? = "",
    val gender: Int? = 0,
    val existsRoom: ExistsRoom? = null
)
