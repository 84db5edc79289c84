/*
 * A coroutine exception handler whose handleException does nothing, so uncaught exceptions in
 * coroutines that carry it are dropped without logging or crashing.
 */
package com.selbetra.whisperparty.room.dialog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 静默异常处理器
 */
internal class SilentExceptionHandler(
    key: CoroutineExceptionHandler.Key
) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
