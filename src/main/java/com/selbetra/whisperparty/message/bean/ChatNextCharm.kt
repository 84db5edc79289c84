/*
 * Next charm level's amount and image strings, nullable with zero or empty defaults.
 */
package com.selbetra.whisperparty.message.bean

import java.io.Serializable

data class ChatNextCharm(
    val amount: Long? = 0,
    val large: String? = "",
    val url: String? = ""
) : Serializable
