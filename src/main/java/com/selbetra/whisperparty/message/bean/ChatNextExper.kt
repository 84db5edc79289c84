/*
 * Serializable bean holding a nullable amount and two nullable strings, with zero and empty
 * defaults.
 */
package com.selbetra.whisperparty.message.bean

import java.io.Serializable

data class ChatNextExper(
    val amount: Long? = 0,
    val large: String? = "",
    val url: String? = ""
):Serializable
