/*
 * Holds one banner entry; nullable fields default to zero or empty text, while detailSkipType is
 * non-null and defaults to 1.
 */
package com.selbetra.whisperparty.play.bean

data class PlayItemBean(
    /**banner的id*/
    val bannerId: Int? = 0,
    /**banner的名称*/
    val bannerName: String? = "",
    /**图片域名*/
    val basePicUrl: String? = "",
    /**显示的样式类型*/
    val displayType: Int? = 0,
    /**相对url图片*/
    val picUrl: String? = "",
    /**相对url文字*/
    val referenceValue: String? = "",
    /**点击跳转类型*/
    val skipType: Int? = 0,
    /**详情跳转类型*/
    val detailSkipType: Int = 1,
)
