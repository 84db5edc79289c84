package com.selbetra.whisperparty.room.bean

/**
 * 开箱 (玩法抽奖) 结果：prizeList 为抽到的奖品，remainKeyNum 为剩余钥匙，totalPrizeValue 为奖品总价值
 */
data class BoxResultBean(
    val boxType: Int = 0,
    val remainKeyNum: Int = 0,
    val totalPrizeValue: Int? = 0,
    val prizeList: MutableList<PrizeBean>? = mutableListOf()
)
