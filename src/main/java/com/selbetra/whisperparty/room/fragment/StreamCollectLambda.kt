/*
 * Collects RTCStreamManager.streamFlow through a StreamEventCollector, suspending until that flow
 * ends or the launching coroutine is cancelled.
 */
package com.selbetra.whisperparty.room.fragment

import androidx.databinding.ViewDataBinding
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import kotlinx.coroutines.CoroutineScope

class StreamCollectLambda<T : ViewDataBinding>(
    private val fragment: BaseRoomFragment<T>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        RTCStreamManager.streamFlow.collect(StreamEventCollector(fragment))
    }
}
