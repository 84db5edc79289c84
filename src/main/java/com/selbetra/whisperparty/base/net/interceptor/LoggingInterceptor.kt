/*
 * Logs each HTTP exchange passing through the OkHttp chain: the request's URL, method, body and
 * headers are logged through loge before the call proceeds, and the response's URL, body and
 * headers after it returns. The response itself is returned unchanged. Both header dumps go
 * through headersToString, which masks credential headers, and the request body is read through
 * bodyToString.
 */
package com.selbetra.whisperparty.base.net.interceptor

import com.selbetra.whisperparty.base.ext.loge
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import java.io.IOException

class LoggingInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val method = request.method
        val url = request.url
        val requestBodyStr = bodyToString(request)
        val headers = headersToString(request.headers)

        ("-----------------------------请求: " +
                "\nurl: \n" + url +
                "\n请求方式： " +
                "\n" + method +
                "\n请求体：" +
                "\n" + requestBodyStr +
                "\n请求头：" +
                "\n" + headers +
                "-----------------------------").loge()// 将需要log日志的信息

        val response = chain.proceed(request)
        // peekBody copies up to 1,048,576 bytes without consuming the real body, so callers
        // further up the chain can still read it; a longer body shows only its first 1 MiB in the
        // log.
        val responseBody: ResponseBody? =
            response.peekBody(1L * 1024 * 1024 /* 1mb */)
        val responseUrl = response.request.url
        val content = responseBody!!.string()
        val responseHeaders = headersToString(response.headers)
        ("-----------------------------响应: " +
                "\nurl: \n" + responseUrl +
                "\n响应体：" +
                " \n" + content +
                "\n响应头：\n" + responseHeaders +
                "-----------------------------").loge() // 将返回值信息加入到log
        return response
    }

    private fun headersToString(headers: Headers): String {
        val sb = StringBuilder()
        for (i in 0 until headers.size) {
            val name = headers.name(i)
            // Authorization, Cookie and Set-Cookie are matched ignoring case and logged as a mask
            // instead of their value.
            val value = if (name.equals("Authorization", ignoreCase = true) ||
                name.equals("Cookie", ignoreCase = true) ||
                name.equals("Set-Cookie", ignoreCase = true)
            ) "██" else headers.value(i)
            sb.append(name).append(": ").append(value).append("\n")
        }
        return sb.toString()
    }

    private fun bodyToString(request: Request): String {
        return try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            // A request without a body writes nothing, so the logged body is an empty string.
            copy.body?.writeTo(buffer) // 将请求体信息写入buffer
            buffer.readUtf8()
        } catch (e: IOException) {
            "something error,when show requestBody"
        }
    }
}
