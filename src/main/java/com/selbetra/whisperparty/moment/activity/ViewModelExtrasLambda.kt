/*
 * Supplies CreationExtras for creating a view model: the given producer's result, or the
 * activity's defaults when there is no producer or it returns null.
 */
package com.selbetra.whisperparty.moment.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : (() -> CreationExtras) {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
