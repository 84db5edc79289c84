package com.selbetra.whisperparty.message.event

//产生快捷消息
class MsgQuickEvent(val quick: String)
