/*
 * Describes one prize win for a full-service banner: who won, in which room, and the prize with
 * its level, type, count and image.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.selbetra.whisperparty.room.attach.bean.FullServiceBanner
import java.io.Serializable

/**
 * Every field has a default, so the banner can be built with no arguments; avatar and prizeImgUrl
 * default to empty strings, and userNo to 0.
 */
data class PrizeBanner(
    val roomId: Long? = null,
    val uid: Long? = null,
    val nick: String? = null,
    val avatar: String = "",
    val userNo: Long? = 0L,
    val gender: Int? = null,
    val prizeId: Int? = null,
    val prizeName: String? = null,
    val prizeLevel: Int? = null,
    val prizeType: Int? = null,
    val prizeImgUrl: String = "",
    val prizeNum: Int? = null,
    val platformValue: Int? = null,
    val boxType: Int? = null,
) : FullServiceBanner(), Serializable
