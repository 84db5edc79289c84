package com.selbetra.whisperparty.room.adapter

import com.selbetra.whisperparty.room.enums.MicEventType

/**
 * 用户信息卡片
 */
data class CardUserInfo(val type:MicEventType,val itemName:String)
