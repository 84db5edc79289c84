package com.selbetra.whisperparty.me.enums

/**
 * Desc : 用户勋章枚举类型
 */
enum class UserMedalType(val value:Int){
    /**
     * 升降级勋章
     */
    USER_MEDAL_UP(0x01),
    /**
     * 纪念勋章
     */
    USER_MEDAL_MARK(0x02)
}
