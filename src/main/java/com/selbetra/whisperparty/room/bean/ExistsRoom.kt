package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 用户所在的房间；isPermitRoom 为房间的许可类型
 */
@Parcelize
data class ExistsRoom(
    val id: Long = 0,
    val roomId: Long = 0,
    val title: String? = "",
    val isPermitRoom: Int = 0,
    val avatar: String? = ""
) : Parcelable
