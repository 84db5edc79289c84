/*
 * Serializable bean holding a nullable amount and six nullable strings, each defaulting to empty,
 * so a no-argument constructor also exists.
 */
package com.selbetra.whisperparty.message.bean

import java.io.Serializable

data class ChatNextWealth(
    val amount: Long? = 0,
    val avatarFrameUrl: String? = "",
    val background: String? = "",
    val large: String? = "",
    val notice: String? = "",
    val url: String? = "",
    val vggEffect: String? = ""
):Serializable
