/*
 * Supplies the CreationExtras used to create a ViewModel. An explicit producer wins. Otherwise it
 * uses the lazily resolved owner's default extras, and falls back to empty extras when the owner
 * offers none.
 */
package com.selbetra.whisperparty.me.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras {
    /**
     * The owner Lazy is read only when no producer was given, so the owner is not resolved at all
     * when a producer exists.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        val owner = ownerDelegate.value
        (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
