package com.selbetra.whisperparty.room.attach.attachment

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 动态消息结构
 * @param uid - uid
 * @param thumbCount -点赞动态数量
 * @param commentCount - 评论动态数量
 * @param atUserCount - @动态数量
 * @param totalCount - 总数量
 */
@Keep
data class MomentMsgMessage(
    val uid: Long? = null,
    val thumbCount: Int? = 0,
    val commentCount: Int? = 0,
    val atUserCount: Int? = 0,
    val totalCount: Int? = 0
) : Serializable
