/*
 * Holds a charm amount with current and next charm objects, each nullable and defaulted.
 */
package com.selbetra.whisperparty.message.bean

import java.io.Serializable

data class ChatCharm(
    val charmAmount: Long? = 0L,
    val curCharm: ChatCurCharm? = ChatCurCharm(),
    val nextCharm: ChatNextCharm? = ChatNextCharm()
) : Serializable
