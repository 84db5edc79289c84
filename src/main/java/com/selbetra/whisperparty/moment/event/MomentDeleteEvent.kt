package com.selbetra.whisperparty.moment.event

/**
* 用于朋友圈删除事件
* A list removes its row at index only where that row holds the moment momentId.
*/
data class MomentDeleteEvent(val index:Int, val momentId: Long)
