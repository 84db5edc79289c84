package com.selbetra.whisperparty.moment.event

/**
 * 用于局部刷新列表某项的数据
 * A list applies it only where its row at index holds the moment momentId (index is a position in
 * the list that opened the details screen).
 */
data class MomentDataEvent(
    val index: Int,
    val thumbCounter: Int? = 0,
    val commentCount: Int? = 0,
    val relation: Int? = 0,
    val momentId: Long
)
