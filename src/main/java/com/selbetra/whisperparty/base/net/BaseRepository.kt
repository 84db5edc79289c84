/*
 * Unwraps server ResponseData envelopes for coroutine callers in three ways: returning the data,
 * wrapping the envelope in a Result, or returning only the message. A non-success code becomes an
 * ApiException. In request and requestToResult, CODE_10001 also shows a toast and posts a LOG_OUT
 * ModuleEvent on EventBus.
 */
package com.selbetra.whisperparty.base.net

import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

open class BaseRepository {
    suspend fun <T> request(call: suspend () -> ResponseData<T>): T {
        val response = call()
        // Both 200 and CODE_0 count as success here; for example, code 0 returns data as is.
        if (response.code == 200 || response.code == ApiExceptionCode.CODE_0) {
            return response.data
        } else {
            if (response.code == ApiExceptionCode.CODE_10001) {
                Toaster.show("登录失效，请重新登录~")
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOG_OUT))
            }
            throw ApiException(response.code, response.message)
        }
    }

    suspend inline fun <T> requestToResult(
        checkCode: Boolean = true,
        call: suspend () -> ResponseData<T>
    ): Result<ResponseData<T>> {
        return try {
            val response = call()
            // isSuccess accepts only 200, so code 0 fails here, unlike in request. With checkCode
            // false, any envelope is returned as success.
            if (checkCode && !response.isSuccess()) {
                if (response.code == ApiExceptionCode.CODE_10001) {
                    Toaster.show("登录失效，请重新登录~")
                    EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOG_OUT))
                }
                throw ApiException(response.code, response.message)
            }
            Result.success(response)
        } catch (e: Throwable) {
            // Exceptions thrown by call itself, such as network errors, also become a failure
            // instead of propagating.
            Result.failure(e)
        }
    }

    /**
     * Uses the same success codes as request but returns only the message and never triggers
     * logout.
     */
    suspend fun requestForCheck(
        call: suspend () -> ResponseData<*>
    ): String {
        val response = call()
        return when (response.code) {
            ApiExceptionCode.CODE_0, 200 -> {
                response.message
            }
            else -> {
                throw ApiException(response.code, response.message)
            }
        }
    }
}
