/*
 * Immutable user record with an id, nick, avatar and mic position, made Parcelable by Parcelize.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoverUserDTO(
        val uid: Long,
        val nick: String,
        val avatar: String,
        val micPosition: Int
) : Parcelable
