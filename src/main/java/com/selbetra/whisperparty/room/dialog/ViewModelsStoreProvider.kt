/*
 * Returns the ViewModelStore of the lazily resolved owner, which forces the Lazy on the first
 * call.
 */
package com.selbetra.whisperparty.room.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
