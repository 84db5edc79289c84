/*
 * Picks the ViewModelProvider.Factory for a lazily resolved store owner. It uses the owner's own
 * default factory when the owner implements HasDefaultViewModelProviderFactory, and otherwise the
 * given fragment's default factory.
 */
package com.selbetra.whisperparty.message.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FactoryLazyProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call and reuses it on later calls.
        val owner = ownerDelegate.value
        // Prefer the owner's default factory, otherwise use the fragment's
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
