package com.selbetra.whisperparty.me.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//经验等级: amount 为经验值，levelSeq 为等级序号，url 为等级图标
@Parcelize
data class Exper(
    val amount: Int = 0,
    val levelSeq: Int = 0,
    val url: String = ""
) : Parcelable
