/*
 * Serializable user summary whose fields all have defaults, allowing no-argument construction.
 */
package com.selbetra.whisperparty.room.attach.bean

import java.io.Serializable

data class PublicMsgUser(
    var uid: Long = 0,
    var nick: String = "",
    var avatar: String = ""
) : Serializable
