package com.selbetra.whisperparty.room.widget.gift.data

/**
 * Description: 自定义礼物动画效果类型
 */
enum class GiftEffectType {
    /**
     * GiftEffectView2 handles every type the same way and branches only on effectUrl.
     */
    GIFT, // 送礼
    GIFT_INTERACTION, // 礼物互动
    GIFT_BOX // 礼物盲盒
}
