/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, for use as a
 * lazy ViewModel factory supplier.
 */
package com.selbetra.whisperparty.message.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MessageVMFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
