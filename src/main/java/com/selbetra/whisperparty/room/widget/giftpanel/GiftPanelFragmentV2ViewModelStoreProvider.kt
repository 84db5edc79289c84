/*
 * Returns the view model store of the lazily resolved owner, creating that owner on the first
 * call.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GiftPanelFragmentV2ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
