package com.selbetra.whisperparty.message.event

//清除所有历史记录，即删除所有会话
class ClearHistoryEvent{
}
