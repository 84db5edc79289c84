/*
 * Holds an entrance's id, picture and effect as a Parcelable value.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class Entrance(
    val id: Int = 0,
    val pic: String = "",
    val effect: String = ""
):Parcelable
