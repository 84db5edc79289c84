/*
 * Amount with large and url strings; nullable fields default to zero or empty.
 */
package com.selbetra.whisperparty.message.bean

import java.io.Serializable

data class ChatExperX(
    val amount: Long? = 0,
    val large: String? = "",
    val url: String? = ""
) : Serializable
