package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 麦位音浪装扮，effect 为动效
 */
@Parcelize
data class Soundwave(
    val id: Long = 0,
    val name: String? = "",
    val pic: String? = "",
    val effect: String? = ""
) : Parcelable
