/*
 * Holds one banner's pictures and skip settings, with every field nullable and defaulting to zero
 * or empty.
 */
package com.selbetra.whisperparty.moment.bean

data class SquareBannerBean(
    val bannerId: Int? = 0,
    val bannerName: String? = "",
    val basePicUrl: String? = "",
    val displayType: Int? = 0,
    val picUrl: String? = "",
    val referenceValue: String? = "",
    val skipType: Int? = 0,
    val detailSkipType: Int? = 0
)
