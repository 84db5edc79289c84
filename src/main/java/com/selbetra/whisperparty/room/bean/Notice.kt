package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 玩法滚动公告：谁抽到了什么 (platformValue 为奖品价值)
 */
@Parcelize
data class Notice(
    val userGeneralDTO: UserGeneral? = null,
    val prizeName: String? = "",
    val platformValue: Int? = 0
) : Parcelable
