package com.selbetra.whisperparty.base.web

// 顶部导航栏配置
data class JsTopNavBean(
    val type: String,
    val value: String,
    val handleFunName: String
)
