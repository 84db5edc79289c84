/*
 * Supplies CreationExtras for a lazily created P2P ViewModel: the given producer's result if a
 * producer exists, else the activity's default extras.
 */
package com.selbetra.whisperparty.message.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class P2PVMExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
