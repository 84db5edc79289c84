/*
 * Forwards to the wrapped owner producer and returns whatever it yields. It calls that producer
 * again on every invoke and caches nothing.
 */
package com.selbetra.whisperparty.message.dialog

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreOwnerCastProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
