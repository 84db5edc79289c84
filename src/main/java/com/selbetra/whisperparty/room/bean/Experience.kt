package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 魅力/经验的数值与等级图标
 */
@Parcelize
data class Experience(
    val amount: Int = 0,
    val url: String = ""
) : Parcelable
