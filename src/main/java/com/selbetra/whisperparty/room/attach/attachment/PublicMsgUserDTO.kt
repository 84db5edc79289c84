/*
 * Serializable record of a public-message user: uid, nick and avatar.
 */
package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

data class PublicMsgUserDTO(val uid: Long,
                            val nick: String,
                            val avatar: String
) : Serializable
