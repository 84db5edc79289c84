/*
 * Supplies CreationExtras for a lazily created ViewModel, preferring the optional producer's
 * result and falling back to the store owner's defaults.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// 委托 viewModels
class CreationExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val factoryPromise = extrasProducer?.invoke()
    if (factoryPromise != null) {
      return factoryPromise
    }

    // Touched only when no explicit extras exist; owners lacking a default factory yield Empty.
    val owner = ownerDelegate.value

    return if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}
