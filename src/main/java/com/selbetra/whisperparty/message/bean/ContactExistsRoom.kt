package com.selbetra.whisperparty.message.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 联系人已存在的房间数据
 * */
@Parcelize
data class ContactExistsRoom(
    val id: Long,
    val roomId: Long,
    val title: String,
    val isPermitRoom: Int,
    val avatar: String
) : Parcelable
