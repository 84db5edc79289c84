/*
 * Coroutine exception handler for room exit that only writes the uncaught exception's message to
 * the room log; the caller supplies the key it registers under.
 */
package com.selbetra.whisperparty.room.manager

import com.selbetra.whisperparty.base.log.LogCollector
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExitRoomExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogCollector.writeRoomLog("exitRoom() error ${exception.message}")
    }
}
