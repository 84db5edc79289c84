/*
 * Sender record whose nullable fields default to empty strings and zero.
 */
package com.selbetra.whisperparty.room.bean

data class SenderUser(
    val avatar: String? = "",
    val nick: String? = "",
    val uid: Int? = 0
)
