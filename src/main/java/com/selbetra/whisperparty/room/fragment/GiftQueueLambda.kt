/*
 * Builds a coroutine block that waits 2400 ms, then queues a GIFT effect built from a gift event's
 * sender and gift on the fragment's gift queue.
 */
package com.selbetra.whisperparty.room.fragment

import androidx.databinding.ViewDataBinding
import com.selbetra.whisperparty.room.event.RoomEvent
import com.selbetra.whisperparty.room.widget.gift.data.GiftEffectType
import com.selbetra.whisperparty.room.widget.gift.data.GiftExtData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class GiftQueueLambda<T : ViewDataBinding>(
    private val fragment: BaseRoomFragment<T>,
    private val event: RoomEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(2400L)
        // The cast runs after the wait, so a non-GiftEvent throws ClassCastException only after
        // 2400 ms.
        val singleGift = (event as RoomEvent.GiftEvent).singleGift
        val sender = singleGift.sender
        val gift = singleGift.gift
        // A null sender or gift passes null fields rather than skipping the entry.
        fragment.mGiftQueue.addGift(
            GiftExtData(
                GiftEffectType.GIFT, sender?.nick, sender?.avatar,
                gift?.animationUrl
            )
        )
    }
}
