package com.selbetra.whisperparty.me.bean

/**
 * 我的装扮 - 名片框：pic 为展示图，effect 为动效 (svga/mp4/webp)，expireTime 为到期时间 (毫秒，0 为永久)，
 * isUsed 是否佩戴中，isSelect 为列表中的选中状态 (本地)
 */
data class AdornBusinessCardBean(
    val id: Long = 0,
    val name: String = "",
    val pic: String = "",
    val effect: String = "",
    val expireTime: Long = 0,
    val isUsed: Boolean = false,
    var isSelect: Boolean = false
)
