package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 房间所属公会
 */
@Parcelize
data class GuildBean(
    val id: Long = 0,
    val guildNo: String? = "",
    val name: String? = "",
    val icon: String = ""
) : Parcelable
