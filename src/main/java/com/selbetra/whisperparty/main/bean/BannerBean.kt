package com.selbetra.whisperparty.main.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 首页 banner；skipType 1 本地页面，2 房间，3 H5，4 半屏H5
 */
@Parcelize
data class BannerBean(
    val bannerId: Int = 0,
    val bannerName: String? = "",
    val basePicUrl: String? = "",
    val picUrl: String = "",
    val referenceValue: String? = "",
    val skipType: Int? = 0,
    val detailSkipType: Int? = 0
) : Parcelable
