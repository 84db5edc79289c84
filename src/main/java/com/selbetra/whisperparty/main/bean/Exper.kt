package com.selbetra.whisperparty.main.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//经验值: amount 为数值，url 为等级图标
@Parcelize
data class Exper(
    val amount: Int,
    val url: String
) : Parcelable
