/*
 * Wraps a one-argument function as a LiveData Observer and passes each changed value to that
 * function. Equality and hashing depend only on the wrapped function.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class GiftPanelFragmentV2ObserverAdapter(private val function: Function1<Any?, *>) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashing the wrapped function keeps equal adapters hashing alike, matching equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
