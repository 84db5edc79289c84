package com.selbetra.whisperparty.message.event

//清除单个会话
class ClearTeamEvent (val contactId: String) {
}
