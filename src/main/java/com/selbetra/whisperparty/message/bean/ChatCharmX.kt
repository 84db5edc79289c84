/*
 * Serializable amount with two strings, all nullable, defaulting to zero and empty.
 */
package com.selbetra.whisperparty.message.bean

import java.io.Serializable

data class ChatCharmX(
    val amount: Long? = 0L,
    val large: String? = "",
    val url: String? = ""
) : Serializable
