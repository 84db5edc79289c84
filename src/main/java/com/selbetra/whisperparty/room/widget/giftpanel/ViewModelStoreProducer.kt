/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving it on the first call.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// 委托 viewModels
class ViewModelStoreProducer(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
