package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * @Description: 全麦冲榜的实体类
 */
@Parcelize
data class PromoteWholeMicRule(
    val id: Long,
    val prizeCopy : String,
    val qcodeUrl : String,
    val groupNumber : String,
    val status : Int,
    val updateTime : String,
    val giftId : Long,
    val giftName : String,
    val giftPic : String,
    val price : Int,
    val roomId : Long
) : Parcelable, Serializable
