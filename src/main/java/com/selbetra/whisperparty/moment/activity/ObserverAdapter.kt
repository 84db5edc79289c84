/*
 * Wraps a function as a LiveData Observer whose equality and hash code follow the wrapped
 * function, so two adapters around the same lambda count as one observer.
 */
package com.selbetra.whisperparty.moment.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<in T>(
  private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {
  override val functionDelegate get() = function

  override fun onChanged(value: T?) = function(value)

  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

  override fun hashCode(): Int = functionDelegate.hashCode()
}
