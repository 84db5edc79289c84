package com.selbetra.whisperparty.message.event

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

//产生需要发送的表情，type为当前点击的卡片的类型，url为卡片链接，name为卡片名字
class MsgEmoteEvent(val type: Int, val url: String, val name: String, val sessionTypeEnum: SessionTypeEnum)
