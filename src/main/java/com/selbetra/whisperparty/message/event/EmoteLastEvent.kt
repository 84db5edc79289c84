package com.selbetra.whisperparty.message.event

/**
 * Function: 界面card相关事件
 */
class EmoteLastEvent(val index: Int) // 0-1，查看最新一条历史记录，1-上移，2-下移
