/*
 * Carries a batch of NIM message receipts as one event.
 */
package com.selbetra.whisperparty.message.event

import com.netease.nimlib.sdk.msg.model.MessageReceipt

data class MsgReceiptEvent(val msgList: List<MessageReceipt>)
