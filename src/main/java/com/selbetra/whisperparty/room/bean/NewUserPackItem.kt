package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 新人礼包/首充礼包里的一项奖品；prizeType 1 金豆，2 礼物，3 座驾，4 头饰 ...
 */
@Parcelize
data class NewUserPackItem(
    val prizeType: Int = 0,
    val prizeName: String? = "",
    val prizeImgUrl: String = "",
    val prizeCount: Int = 0
) : Parcelable
