package com.selbetra.whisperparty.message.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData observer; two wrappers are equal when they wrap the same function.
 */
internal class P2PChatObserver<T>(private val function: (data: T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * equals and hashCode both defer to the wrapped function, so equal wrappers hash alike. Keep
     * the two in step.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(data: T) = function(data)
}
