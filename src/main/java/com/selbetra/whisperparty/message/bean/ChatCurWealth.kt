/*
 * Wealth amount and display assets; each field is nullable but defaults to zero or an empty
 * string.
 */
package com.selbetra.whisperparty.message.bean

import java.io.Serializable

data class ChatCurWealth(
    val amount: Long? = 0,
    val avatarFrameUrl: String? = "",
    val background: String? = "",
    val large: String? = "",
    val url: String? = "",
    val vggEffect: String? = ""
) : Serializable
