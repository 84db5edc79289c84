/*
 * Serializable gift data whose string fields default to empty, so callers must pass id, type,
 * price, count and heat.
 */
package com.selbetra.whisperparty.room.attach.bean

import java.io.Serializable

data class PublicMsgGift(
    var id: Int,
    var giftName: String = "",
    /**
     * 礼物类型
     */
    var giftType: Int,
    var picUrl: String = "",
    var price: Long,
    var giftNum: Int,
    val heat: Int,
    var animationUrl: String = "",
    var giftWallPicUrl: String = ""
) : Serializable
