package com.selbetra.whisperparty.moment.event

/**
* 用于朋友圈删除事件
*/
data class MomentDeleteEvent(val index:Int)
