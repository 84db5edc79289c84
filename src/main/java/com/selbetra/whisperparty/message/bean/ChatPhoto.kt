/*
 * Serializable bean holding two strings, four Ints and a Long uid, all nullable and defaulting to
 * zero or empty.
 */
package com.selbetra.whisperparty.message.bean

import java.io.Serializable

data class ChatPhoto(
    val attach: String? = "",
    val cover: String? = "",
    val duration: Int? = 0,
    val id: Int? = 0,
    val status: Int? = 0,
    val type: Int? = 0,
    val uid: Long? = 0
):Serializable
