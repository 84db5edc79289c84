package com.selbetra.whisperparty.room.fragment

import kotlinx.coroutines.CoroutineScope

class BoxGiftCollectLambda<T>(
    private val fragment: BaseRoomFragment<T>
) : suspend CoroutineScope.() -> Unit {
    /**
     * collect suspends until the flow completes or this coroutine's scope is cancelled, so gifts
     * are handled one at a time.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.mBoxGiftQueue.getFlow().collect(BoxGiftFlowCollector(fragment))
    }
}
