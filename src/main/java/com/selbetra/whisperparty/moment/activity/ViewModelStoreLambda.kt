/*
 * Supplies the activity's ViewModelStore, which keeps its view models across configuration
 * changes.
 */
package com.selbetra.whisperparty.moment.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: ComponentActivity)  :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return  activity.viewModelStore
    }
}
