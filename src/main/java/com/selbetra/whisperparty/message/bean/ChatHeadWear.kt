/*
 * Head-wear item record; every field is nullable and defaults to zero, false or an empty string.
 */
package com.selbetra.whisperparty.message.bean

import java.io.Serializable

data class ChatHeadWear(
    val effect: String? = "",
    val id: Int? = 0,
    val isUsed: Boolean? = false,
    val name: String? = "",
    val pic: String? = "",
    val uid: Int? = 0
) : Serializable
