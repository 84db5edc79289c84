/*
 * Supplies the activity's ViewModelStore when invoked, which scopes the view models it holds to
 * that activity.
 */
package com.selbetra.whisperparty.moment.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
