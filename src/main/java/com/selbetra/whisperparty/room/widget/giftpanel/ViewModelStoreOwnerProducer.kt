/*
 * Forwards to the wrapped owner producer, calling it anew on each invoke without caching.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import androidx.lifecycle.ViewModelStoreOwner

// 委托 viewModels
class ViewModelStoreOwnerProducer(
  private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
