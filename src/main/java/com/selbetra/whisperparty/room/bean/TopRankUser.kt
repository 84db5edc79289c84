package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 礼物榜前几名的用户，icon 为头像
 */
@Parcelize
data class TopRankUser(
    val uid: Long = 0,
    val nick: String? = "",
    val icon: String? = ""
) : Parcelable
