/*
 * Chooses the ViewModel factory: the resolved owner's default factory when the owner provides one,
 * otherwise the fragment's own default factory.
 */
package com.selbetra.whisperparty.room.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
            else fragment.defaultViewModelProviderFactory
        }
}
