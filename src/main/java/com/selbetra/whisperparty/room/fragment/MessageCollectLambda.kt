package com.selbetra.whisperparty.room.fragment

import com.selbetra.whisperparty.room.manager.RoomMessageManager
import kotlinx.coroutines.CoroutineScope

class MessageCollectLambda<T>(
    private val fragment: BaseRoomFragment<T>
) : suspend CoroutineScope.() -> Unit {
    /**
     * This suspends while collecting, and each event is passed to the message view in order.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        RoomMessageManager.eventFlow.collect(MessageEventCollector(fragment))
    }
}
