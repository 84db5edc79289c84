/*
 * Supplies the CreationExtras used to build a ViewModel. Extras from the caller's producer win
 * when they are non-null. Otherwise the lazily resolved store owner's default extras are used, or
 * empty extras if the owner offers none.
 */
package com.selbetra.whisperparty.message.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExtrasLazyProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through. Only then is the
        // lazy owner resolved, so the owner is never touched while the producer supplies extras.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }

        // Fall back to the owner's default extras, or empty extras if it has none
        val owner = this.ownerDelegate.value
        val ownerExtras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        return ownerExtras ?: CreationExtras.Empty
    }
}
