/*
 * Runs the given owner producer again on every call; nothing is cached here.
 */
package com.selbetra.whisperparty.room.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerHolder(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
