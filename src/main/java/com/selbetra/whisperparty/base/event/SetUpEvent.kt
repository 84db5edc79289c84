package com.selbetra.whisperparty.base.event

/**
 * 设置相关的事件
 */
class SetUpEvent(var type: SetUpType, var bindNum: String)
