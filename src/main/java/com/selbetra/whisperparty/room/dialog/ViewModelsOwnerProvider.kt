/*
 * Wraps an owner-producing lambda as a function class; each invoke calls the producer again, with
 * no caching here.
 */
package com.selbetra.whisperparty.room.dialog

import androidx.lifecycle.ViewModelStoreOwner

/**
 * `viewModels()` 扩展函数内部产生的 ViewModelStoreOwner lambda。
 */
internal class ViewModelsOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
