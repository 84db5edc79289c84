package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

// 礼包内容Msg
data class PrizePackPushMsg(
    val id: Int,
    val name: String,
    val pic: String,
    val type: Int,
    val remark: String,
    val itemList: List<PrizePackItem>,
) : Serializable
