/*
 * Holds one gift effect's data; a null effectUrl means no animation plays.
 */
package com.selbetra.whisperparty.room.widget.gift.data

data class GiftExtData(
    val type: GiftEffectType, // 礼物动画效果类型
    val name: String? = null, // 送礼人/开启人
    val avatar: String? = null, // 送礼人/开启人头像
    val effectUrl: String? = null,
    val giftName: String? = null, // 礼物名称
)
