/*
 * Waits 600 ms, then posts a RoomPrankEvent carrying the gift's msgId as a string on the default
 * EventBus.
 */
package com.selbetra.whisperparty.room.fragment

import com.selbetra.whisperparty.room.event.RoomEvent
import com.selbetra.whisperparty.room.event.RoomPrankEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class PrankDelayLambda(
    private val event: RoomEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(600)
        // event must be a RoomEvent.GiftEvent, otherwise the cast throws ClassCastException after
        // the wait.
        EventBus.getDefault().post(
            RoomPrankEvent((event as RoomEvent.GiftEvent).singleGift.msgId.toString())
        )
    }
}
