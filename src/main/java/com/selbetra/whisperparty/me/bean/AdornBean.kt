package com.selbetra.whisperparty.me.bean

/**
 * 我的装扮中的一件 (头饰、座驾、气泡、麦位音浪、名片框、进场条)：pic 为展示图，effect 为动效 (svga/mp4/webp)，
 * expireTime 为到期时间 (毫秒，0 为永久)，isUsed 是否佩戴中，isSelect 为列表中的选中状态 (本地)
 */
data class AdornBean(
    val id: Long = 0,
    val name: String = "",
    val pic: String = "",
    val effect: String = "",
    val expireTime: Long = 0,
    val isUsed: Boolean = false,
    var isSelect: Boolean = false
)

typealias AdornWearBean = AdornBean
typealias AdornCarBean = AdornBean
typealias AdornBubbleBean = AdornBean
typealias AdornWaveBean = AdornBean
typealias AdornBusinessCardBean = AdornBean
