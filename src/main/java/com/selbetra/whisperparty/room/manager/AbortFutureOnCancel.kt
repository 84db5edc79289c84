/*
 * Aborts the pending enter-room request when invoked as a cancellation handler; the cause passed
 * in is ignored.
 */
package com.selbetra.whisperparty.room.manager

import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData

/**
 * @description: 进入房间的协程取消时，中断对应的请求
 */
internal class AbortFutureOnCancel(
    private val job: AbortableFuture<EnterChatRoomResultData>,
) : (Throwable?) -> Unit {

    override fun invoke(cancel: Throwable?) {
        job.abort()
    }
}
