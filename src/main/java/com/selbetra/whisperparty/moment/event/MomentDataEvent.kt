package com.selbetra.whisperparty.moment.event

/**
 * 用于局部刷新列表某项的数据
 */
data class MomentDataEvent(
    val index: Int,
    val thumbCounter: Int? = 0,
    val commentCount: Int? = 0,
    val relation: Int? = 0
)
