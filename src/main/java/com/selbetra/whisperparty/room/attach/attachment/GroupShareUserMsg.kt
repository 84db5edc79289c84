package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

/**
 *分享人的消息体
 */
data class GroupShareUserMsg (
     var uid: Long? = 0,//分享者的uid
     var nick: String? = "",
     var avatar: String? = "",
     var userNo: Long? = 0,
     var gender: Int? = 0,
     var defUser: Int? = 0,
     var msg: String? = "" // 附带留言

):Serializable {}
