package com.selbetra.whisperparty.main.bean

/**
 * 推荐进入的房间，roomId 为 0 表示没有
 */
data class RecommendRoomBean(val roomId: Long = 0)
