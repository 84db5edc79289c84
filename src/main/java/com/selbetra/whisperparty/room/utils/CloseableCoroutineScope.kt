/*
 * Lets a coroutine scope be closed like any Closeable, so an owner that closes its resources also
 * cancels the scope's coroutines.
 */
package com.selbetra.whisperparty.room.utils

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * 可关闭的协程作用域：close 取消其中所有协程
 */
class CloseableCoroutineScope(context: CoroutineContext) : Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    override fun close() {
        // Cancels the Job in the given context; a context without a Job has nothing to cancel.
        coroutineContext.cancel()
    }
}
