package com.selbetra.whisperparty.moment.bean

/**
 * 消息
 */
data class MomentMsgPageBean(
    val id: Long,
    val momentId: Long,
    val actionType: Int,
    val targetType: Int,
    val targetId: Long,
    val rootTargetId: Long,
    val content: String,
    val fromUid: Long,
    val createTime: Long,
    val read: Int,
    val uid: Long,
    val nick: String,
    val avatar: String,
    val userNo: Long,
    val gender: Int,
    val moment: MsgMomentBean? = null
)
