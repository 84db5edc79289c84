package com.selbetra.whisperparty.base.event

/**
 * @ClassName OpenGiftTrayEvent
 * @Description : 展开礼物托盘的事件
 */
class OpenGiftTrayEvent {

}
