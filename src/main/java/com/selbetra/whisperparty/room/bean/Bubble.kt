package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//气泡
@Parcelize
data class Bubble(
    val id: Int = 0,
    val name: String = "",
    val pic: String = "",
    val effect: String = "",
    val isUsed: Boolean = false,
    val bubbleId: String = "",
    val expireTime:String = ""
): Parcelable
