/*
 * Supplies the activity's default ViewModelProvider.Factory whenever a view model has to be
 * created.
 */
package com.selbetra.whisperparty.moment.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(private val activity: ComponentActivity) :(() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return  activity.defaultViewModelProviderFactory
    }
}
