/*
 * Collects RoomMessageManager.eventFlow through a MessageEventCollector; the block suspends until
 * that flow completes or the launching coroutine is cancelled.
 */
package com.selbetra.whisperparty.room.fragment

import androidx.databinding.ViewDataBinding
import com.selbetra.whisperparty.room.manager.RoomMessageManager
import kotlinx.coroutines.CoroutineScope

class MessageCollectLambda<T : ViewDataBinding>(
    private val fragment: BaseRoomFragment<T>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        RoomMessageManager.eventFlow.collect(MessageEventCollector(fragment))
    }
}
