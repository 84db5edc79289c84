package com.selbetra.whisperparty.me.bean

/**
 * 微信支付下单返回的调起参数
 */
data class PayBean(
    val appid: String? = "",
    val `package`: String? = "",
    val partnerid: String? = "",
    val prepayid: String? = "",
    val noncestr: String? = "",
    val timestamp: String? = "",
    val sign: String? = ""
)
