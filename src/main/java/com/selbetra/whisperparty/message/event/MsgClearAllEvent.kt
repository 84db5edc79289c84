package com.selbetra.whisperparty.message.event

// 掉Im接口，全部清除
class MsgClearAllEvent
