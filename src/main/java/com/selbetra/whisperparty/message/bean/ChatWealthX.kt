/*
 * Has the same fields as ChatNextWealth except notice, but is a separate Serializable type, so
 * values must be copied field by field between them.
 */
package com.selbetra.whisperparty.message.bean

import java.io.Serializable

data class ChatWealthX(
    val amount: Long? = 0,
    val avatarFrameUrl: String? = "",
    val background: String? = "",
    val large: String? = "",
    val url: String? = "",
    val vggEffect: String? = ""
) : Serializable
