/*
 * Forwards to the given producer, so each call returns whatever owner the producer yields then.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import androidx.lifecycle.ViewModelStoreOwner

class GiftPanelFragmentV2OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
