package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//座驾
@Parcelize
data class Car(
    val effect: String = "",
    val id: Int = 0,
    val isUsed: Boolean = false,
    val name: String = "",
    val pic: String = ""
):Parcelable
