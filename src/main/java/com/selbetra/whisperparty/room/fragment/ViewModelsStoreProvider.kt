/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call forces the Lazy and
 * later calls reuse that owner.
 */
package com.selbetra.whisperparty.room.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
