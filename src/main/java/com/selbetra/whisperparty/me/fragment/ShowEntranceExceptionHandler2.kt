package com.selbetra.whisperparty.me.fragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Same as ShowEntranceExceptionHandler: failures under this key are silently discarded.
 */
class ShowEntranceExceptionHandler2(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    // 异常直接忽略
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
