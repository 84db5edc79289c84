/*
 * Called when a box gift animation ends, to mark the current item done in the fragment's queue.
 */
package com.selbetra.whisperparty.room.fragment

/**
 * 盲盒礼物动画结束，队列交出下一个
 */
class BoxGiftAnimationEndCallback(private val fragment: BaseRoomFragment<*>) : () -> Unit {
    override fun invoke() {
        fragment.mBoxGiftQueue.runDone()
    }
}
