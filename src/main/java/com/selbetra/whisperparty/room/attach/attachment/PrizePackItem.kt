package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

// 礼包内容实体
data class PrizePackItem(
    val id: Int,
    val prizeId: Int,
    val prizeName: String,
    val prizeType: Int,
    val prizeCount: Int,
    val prizeImgUrl: String,
): Serializable
