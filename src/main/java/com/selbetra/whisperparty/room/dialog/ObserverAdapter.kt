/*
 * Adapts a plain lambda to a LiveData Observer and forwards every emitted value unchanged, null
 * included.
 */
package com.selbetra.whisperparty.room.dialog

import androidx.lifecycle.Observer

/**
 * 简单包装，将 lambda 转成 Observer 对象。
 */
internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
