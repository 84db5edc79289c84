package com.selbetra.whisperparty.room.bean

/**
 * 开箱 (玩法抽奖) 结果：prizeList 为抽到的奖品，remainKeyNum 为剩余钥匙，totalPrizeValue 为奖品总价值；
 * 宝箱的充能进度 upgradeKeyNum / openValue，当前等级 level、下一等级 nextLevel 及其图片 upgradeBoxPic
 */
data class BoxResultBean(
    val boxType: Int = 0,
    val remainKeyNum: Int = 0,
    val totalPrizeValue: Int? = 0,
    val prizeList: MutableList<PrizeBean> = mutableListOf(),
    val upgradeKeyNum: Int = 0,
    val openValue: Int = 0,
    val level: Int? = 0,
    val nextLevel: Int = 0,
    val upgradeBoxPic: String? = ""
)
