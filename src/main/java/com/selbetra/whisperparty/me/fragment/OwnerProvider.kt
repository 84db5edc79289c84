/*
 * Adapts an owner producer to a function type. Each invoke calls the producer again, so the owner
 * is never cached here.
 */
package com.selbetra.whisperparty.me.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
