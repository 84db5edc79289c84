package com.selbetra.whisperparty.room.manager

/**
 * 注入给小游戏H5的用户信息
 */
data class PlayerInfo(
    var uid: String? = null,
    var nick: String? = null,
    var avatar: String? = null,
    var userNo: Long? = null,
    var gender: String? = null,
    var roomId: String? = null,
    var roomUid: String? = null,
    var memberType: String? = null
)
