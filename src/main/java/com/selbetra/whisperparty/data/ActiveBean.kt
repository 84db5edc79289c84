/*
 * Banner record where every field is nullable with a zero or empty default, so partial data still
 * constructs.
 */
package com.selbetra.whisperparty.data

data class ActiveBean(
    val bannerId: Int? = 0,
    val bannerName: String? = "",
    val basePicUrl: String? = "",
    val displayType: Int? = 0,
    val picUrl: String? = "",
    val referenceValue: String? = "",
    val skipType: Int? = 0,
    val detailSkipType: Int? = 0
)
