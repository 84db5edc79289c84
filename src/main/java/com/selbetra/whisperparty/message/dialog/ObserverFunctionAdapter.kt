/*
 * Wraps a Kotlin function as a LiveData Observer.
 */
package com.selbetra.whisperparty.message.dialog

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) = function(t)

    override fun getFunctionDelegate() = function

    /**
     * Two adapters are equal when they wrap the same function, so removing an Observer built
     * around the same function instance matches this one. hashCode uses the same delegate.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
