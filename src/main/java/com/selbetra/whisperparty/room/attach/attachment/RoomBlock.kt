package com.selbetra.whisperparty.room.attach.attachment

/**
 * Times stay raw Strings; nothing here parses them, so their format is whatever the sender wrote.
 */
data class RoomBlock(
    // 房间id
    val roomId: Long,
    // 禁言状态
    val blockStatus: Int,
    // 禁言开始时间
    val blockStartTime: String,
    // 禁言结束时间
    val blockEndTime: String,
    // 备注
    val remark: String,
    // 禁言的理由
    val blockDesc: String,
    // 创建时间
    val createTime: String,
    // 更新时间
    val updateTime: String,
    // 禁言或解禁的管理员id
    val adminId: Int,
    // 禁言的管理员名称
    val blockAdmin: String,
    // 解除禁言的管理员
    val unblockAdmin: String
)
