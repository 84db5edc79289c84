/*
 * Pairs a ChatCurWealth and a ChatNextWealth, each defaulting to a new default instance, with a
 * wealthAmount; Java serialization needs both nested types to be Serializable.
 */
package com.selbetra.whisperparty.message.bean

import java.io.Serializable

data class ChatWealth(
    val curWealth: ChatCurWealth? = ChatCurWealth(),
    val nextWealth: ChatNextWealth? = ChatNextWealth(),
    val wealthAmount: Long? = 0
):Serializable
