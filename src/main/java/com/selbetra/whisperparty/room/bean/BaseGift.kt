/*
 * Holds gift details; every field is nullable and defaults to empty or zero, so callers may omit
 * any.
 */
package com.selbetra.whisperparty.room.bean

data class BaseGift(
    val animationUrl: String? = "",
    val currency: Int? = 0,
    val giftName: String? = "",
    val giftNum: Int? = 0,
    val giftType: Int? = 0,
    val heat: Int? = 0,
    val id: Int? = 0,
    val picUrl: String? = "",
    val price: Int? = 0
)
