package com.selbetra.whisperparty.moment.bean

/**
 * 消息
 */
data class MomentMsgBean(
    val momentMsgPageResps: MutableList<MomentMsgPageBean> = ArrayList(),
    val boundId: Long = 0
)
