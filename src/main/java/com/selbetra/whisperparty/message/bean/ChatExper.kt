/*
 * Current and next experience entries plus an amount, each defaulting to an empty instance.
 */
package com.selbetra.whisperparty.message.bean

import java.io.Serializable

data class ChatExper(
    val curExper: ChatCurExper? = ChatCurExper(),
    val experAmount: Long? = 0,
    val nextExper: ChatNextExper? = ChatNextExper()
) : Serializable
