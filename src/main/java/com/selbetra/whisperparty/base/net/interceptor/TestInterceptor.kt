/*
 * Passes every request on normally. When isTest is true, it discards the real response and returns
 * a synthetic one with code 999, HTTP/1.0, the original request and a small JSON body and message.
 */
package com.selbetra.whisperparty.base.net.interceptor

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

@Suppress("DEPRECATION")
class TestInterceptor : Interceptor {

    private var isTest = false

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        // The real call is always made first, even when its result is then replaced.
        var mResponse = chain.proceed(oldRequest)


        if (isTest) {
            val testResponseStr = "{\"message\":\"This test http message.\"}"
            mResponse = Response.Builder()
                .code(999)
                .protocol(Protocol.HTTP_1_0).request(oldRequest)
                .body(testResponseStr.toResponseBody())
                .message(testResponseStr)
                .addHeader("content-type","application/json")
                .build()

        }


        return mResponse
    }
}
