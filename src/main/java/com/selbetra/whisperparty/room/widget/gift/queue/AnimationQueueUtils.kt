/*
 * Plays queued effect data one item at a time. Adding starts playback only when nothing is
 * running, and queueFinish, called when an effect ends, hands the next item to block.
 */
package com.selbetra.whisperparty.room.widget.gift.queue

import com.selbetra.whisperparty.room.widget.gift.data.GiftEffectType
import com.selbetra.whisperparty.room.widget.gift.data.GiftExtData
import java.util.LinkedList

/**
 * 礼物特效队列：一次只播一个，queueFinish 后播下一个
 */
class AnimationQueueUtils(private val block: (type: GiftEffectType, data: Any) -> Unit) {

    private val queue = LinkedList<GiftExtData>()
    private var isRunning = false

    fun addGift(data: GiftExtData) = add(data)

    fun addGiftInteraction(data: GiftExtData) = add(data)

    fun addGiftBox(data: GiftExtData) = add(data)

    @Synchronized
    private fun add(data: GiftExtData) {
        queue.add(data)
        if (!isRunning) next()
    }

    @Synchronized
    fun queueFinish() {
        isRunning = false
        next()
    }

    @Synchronized
    fun clean() {
        queue.clear()
        isRunning = false
    }

    private fun next() {
        val data = queue.poll() ?: return
        isRunning = true
        // block runs while the lock is held, and isRunning stays true until queueFinish or clean
        // resets it.
        block(data.type, data)
    }
}
