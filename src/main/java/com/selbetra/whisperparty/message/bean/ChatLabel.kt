/*
 * Label with id, parent id, name and url; all nullable with zero or empty defaults.
 */
package com.selbetra.whisperparty.message.bean

import java.io.Serializable

data class ChatLabel(
    val id: Long? = 0,
    val name: String? = "",
    val parentId: Long? = 0,
    val url: String? = ""
) : Serializable
