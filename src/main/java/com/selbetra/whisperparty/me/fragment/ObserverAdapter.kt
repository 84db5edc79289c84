/*
 * Wraps a lambda that takes a nullable value as a LiveData Observer whose equality follows the
 * lambda, so two adapters built from the same lambda compare equal.
 */
package com.selbetra.whisperparty.me.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        // Because T is erased, this cast is not checked at runtime, and the value reaches function
        // as it is.
        function(value as? T?)
    }

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter, and hashCode uses the
        // same delegate, so equals and hashCode agree.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
