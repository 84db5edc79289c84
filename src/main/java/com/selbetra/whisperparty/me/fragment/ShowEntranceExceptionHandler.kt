/*
 * Supplies a coroutine exception handler that discards every uncaught exception, so failures in
 * coroutines launched with it never reach the default handler.
 */
package com.selbetra.whisperparty.me.fragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ShowEntranceExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    // 异常直接忽略
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
