package com.selbetra.whisperparty.base.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 请求失败重试拦截: a request that fails in transport is sent again, up to [maxRetry] more times.
 */
class RetryInterceptor(private val maxRetry: Int = 2) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var retry = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (retry++ >= maxRetry || chain.call().isCanceled()) throw e
            }
        }
    }
}
