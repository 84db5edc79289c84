/*
 * Returns the ViewModelStore of a store owner held in a Lazy delegate. The owner is resolved on
 * the first call and reused afterwards.
 */
package com.selbetra.whisperparty.message.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreLazyProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
