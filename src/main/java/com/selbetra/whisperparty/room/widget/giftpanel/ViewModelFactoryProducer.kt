/*
 * Chooses the ViewModel factory for the lazy delegate: the resolved owner's default factory when
 * it has one, otherwise this fragment's default factory.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// 委托 viewModels
class ViewModelFactoryProducer(
  private val thisViewModels: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading the lazy value resolves the owner on first use.
    val owner = ownerDelegate.value

    return if (owner is HasDefaultViewModelProviderFactory)
      owner.defaultViewModelProviderFactory
    else
      thisViewModels.defaultViewModelProviderFactory
  }
}
