/*
 * Adapts a lambda to a LiveData Observer; equality and hash follow the wrapped function, so
 * adapters around one lambda count as one observer.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(
  private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(t: Any?) {
    function(t)
  }

  override fun equals(other: Any?): Boolean {
    // Other types never match, even when wrapping the same function.
    if (other !is Observer<*>) return false
    if (other !is FunctionAdapter) return false
    return functionDelegate == other.functionDelegate
  }

  override fun hashCode(): Int = functionDelegate.hashCode()
}
