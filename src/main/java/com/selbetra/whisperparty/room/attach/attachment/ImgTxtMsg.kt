package com.selbetra.whisperparty.room.attach.attachment

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 图片带文字信息
 * @param title - 标题
 * @param content - 内容
 * @param attach - 图片地址
 * @param skipType - 跳转类型
 * @param detailSkipType - 详情类型
 */
@Keep
data class ImgTxtMsg(
    val title : String,
    val content : String,
    val attach : String,
    val skipValue : String,
    val skipType : Int,
    val detailSkipType : Int

) : Serializable
