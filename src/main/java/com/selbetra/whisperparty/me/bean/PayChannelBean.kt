package com.selbetra.whisperparty.me.bean

/**
 * 支付渠道：type 1 支付宝，2 微信，其它为第三方扫码
 */
data class PayChannelBean(
    val id: Long = 0,
    val name: String = "",
    val channel: String = "",
    val type: Int = 0
)
