package com.selbetra.whisperparty.room.bean

/**
 * 购买钥匙 (燃料、券) 的结果：现有钥匙数和剩余金豆
 */
data class BoxKeyResultBean(
    val keyNum: Int? = 0,
    val goldNum: Double? = 0.0
)
