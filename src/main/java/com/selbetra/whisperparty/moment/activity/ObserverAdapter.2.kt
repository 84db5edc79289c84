/*
 * Wraps a Kotlin function as a LiveData Observer that is also a FunctionAdapter. onChanged passes
 * each value straight to the function. Two adapters around the same function compare equal and
 * have the same hash.
 */
package com.selbetra.whisperparty.moment.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any other observer that is also a FunctionAdapter is compared by its delegate function.
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false

        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
