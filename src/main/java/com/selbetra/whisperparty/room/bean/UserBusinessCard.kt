package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 名片框装扮，effect 为 VAP 动效 (mp4)
 */
@Parcelize
data class UserBusinessCard(
    val id: Long = 0,
    val name: String? = "",
    val pic: String? = "",
    val effect: String = ""
) : Parcelable
