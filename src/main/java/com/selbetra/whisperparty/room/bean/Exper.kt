package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//经验值
@Parcelize
data class Exper(
    val amount: Int? = 0,
    val url: String? = ""
): Parcelable
