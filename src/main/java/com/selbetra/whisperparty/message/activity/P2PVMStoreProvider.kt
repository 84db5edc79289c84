/*
 * Returns the activity's ViewModelStore, so ViewModels obtained through it are tied to that
 * activity.
 */
package com.selbetra.whisperparty.message.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class P2PVMStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
