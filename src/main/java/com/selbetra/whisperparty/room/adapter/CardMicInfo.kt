package com.selbetra.whisperparty.room.adapter

import com.selbetra.whisperparty.room.enums.MicEventType

/**
 * 麦位弹框的type
 */
data class CardMicInfo(val type: MicEventType, val itemName:String)
