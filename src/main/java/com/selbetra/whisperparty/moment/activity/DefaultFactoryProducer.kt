/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, wherever a
 * factory-producing function is expected.
 */
package com.selbetra.whisperparty.moment.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
