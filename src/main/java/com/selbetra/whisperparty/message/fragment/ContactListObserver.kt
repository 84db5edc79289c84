/*
 * Adapts a function to a LiveData Observer, passing each changed value straight to it.
 */
package com.selbetra.whisperparty.message.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Function: 将 LiveData 的变化转交给函数处理
 */
internal class ContactListObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Equal means wrapping the same function, and hashCode uses that function too, so the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
