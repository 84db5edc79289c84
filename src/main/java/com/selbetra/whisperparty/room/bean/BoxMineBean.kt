package com.selbetra.whisperparty.room.bean

/**
 * 我的玩法资产：金豆、钥匙数，以及钥匙礼包 (价格和内含奖品)
 */
data class BoxMineBean(
    val goldNum: Double? = 0.0,
    val keyNum: Int? = 0,
    val prizePackDetail: PrizePackDetail? = null
)
