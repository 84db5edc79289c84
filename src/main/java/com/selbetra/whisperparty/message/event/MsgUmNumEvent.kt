package com.selbetra.whisperparty.message.event

/**
 * Function: 未读消息计数
 * 传递未读消息总数，便于显示
 */
class MsgUmNumEvent(var num: Int)
