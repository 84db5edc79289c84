package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 贵宾卡：icon 为身份图标，smallImg 为小图，name 为名称
 */
@Parcelize
data class GuestCard(
    var icon: String = "",
    var smallImg: String = "",
    var name: String = ""
) : Parcelable
