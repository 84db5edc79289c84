package com.selbetra.whisperparty.room.fragment

import com.selbetra.whisperparty.room.attach.attachment.PushBlindBoxGiftMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * BaseRoomFragment 内 FlowCollector 实现
 */
class BoxGiftFlowCollector<T>(
    private val fragment: BaseRoomFragment<T>
) : FlowCollector<PushBlindBoxGiftMessage> {
    /**
     * Each blind-box gift message starts its animation in turn. If giftView is null, nothing
     * happens for this message.
     */
    override suspend fun emit(value: PushBlindBoxGiftMessage) {
        fragment.getGiftView()?.startBoxGiftAnimationV2(
            value,
            BoxGiftAnimationEndCallback(fragment)
        )
    }
}
