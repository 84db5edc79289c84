package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//魅力值
@Parcelize
data class Charm(
    val amount: Int? = 0,
    val url: String? = ""
): Parcelable
