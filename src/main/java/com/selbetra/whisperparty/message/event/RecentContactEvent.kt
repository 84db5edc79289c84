package com.selbetra.whisperparty.message.event

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

//监听最近联系人
data class RecentContactEvent(val contactId: String, val sessionType: SessionTypeEnum)
