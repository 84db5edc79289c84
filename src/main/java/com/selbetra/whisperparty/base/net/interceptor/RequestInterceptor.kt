/*
 * Signs each outgoing request, encrypts it when asked, and decrypts marked responses. intercept
 * gathers query, form or URL-encoded body parameters into one ordered map and adds a timestamp and
 * nonce. It signs the map and adds Authorization, sign, key and ApiFactory.pubHeaders headers.
 * POST parameters become a form body, which encryptBuilder may replace with one encrypted field,
 * while other methods put them back on the URL. A random pubKey made per request links both
 * directions: it is sent encrypted in the key header and reused by onDecryptResponse.
 */
package com.selbetra.whisperparty.base.net.interceptor

import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.util.AesUtil
import com.selbetra.whisperparty.base.util.ApiEncryptUtil
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.SecureRandom

/**
 * 相关参数自定义头部字段
 */
class RequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val oldRequest = chain.request()
        val pubHeaders = ApiFactory.pubHeaders
        // With no public headers configured, the request passes through untouched, without signing
        // or encryption.
        if (pubHeaders.isEmpty()) {
            return chain.proceed(oldRequest)
        }

        // LinkedHashMap keeps insertion order: query parameters come first, then body fields, then
        // timestamp and nonce. A repeated key keeps its first position but its last value, so
        // query a=1 then form a=2 leaves a=2.
        val params: MutableMap<String, String> = LinkedHashMap()
        var postBodyBuilder: FormBody.Builder? = null
        var body: RequestBody? = oldRequest.body
        val httpUrlBuilder: HttpUrl.Builder = oldRequest.url.newBuilder()


        // 请求参数获取
        val querySize: Int = oldRequest.url.querySize
        for (i in 0 until querySize) {
            val key = oldRequest.url.queryParameterName(i)
            val value = oldRequest.url.queryParameterValue(i) ?: ""
            params[key] = value
            // Every query parameter is stripped from the URL here; for a non-POST request it is
            // put back below, but for a POST it moves into the form body.
            httpUrlBuilder.removeAllQueryParameters(key)
        }
        val isPost = "POST".equals(oldRequest.method, ignoreCase = true)
        // 针对post请求，param获取接口参数
        // 如果是post、且requestBody为空，不去取请求体参数
        if (isPost && oldRequest.body != null) {
            // 如果是post请求，且存在请求正文, 判断请求类型是否为FormBody或MultipartBody
            if (oldRequest.body is FormBody) {
                val formBody: FormBody = oldRequest.body as FormBody
                var i = 0
                val size = formBody.size
                while (i < size) {
                    params[formBody.name(i)] = formBody.value(i)
                    i++
                }
            } else if (oldRequest.body is MultipartBody) {
                // Multipart 请求不加密、不签名，直接放行
                return chain.proceed(oldRequest)
            } else {
                // 其他类型，直接获取参数
                try {
                    val requestBuffer = Buffer()
                    oldRequest.body!!.writeTo(requestBuffer)
                    val charset: Charset = StandardCharsets.UTF_8
                    val bodyStr = requestBuffer.readString(charset)
                    // Any other body is read as UTF-8 text and parsed as URL-encoded pairs; if
                    // reading fails, the trace is printed and only the query parameters are kept.
                    params.putAll(ApiEncryptUtil.urlEncodeToMap(bodyStr))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        params["timestamp"] = System.currentTimeMillis().toString()

        params["nonce"] = getRandomString(10)

        val token = MMKVHelper.user.jwt

        val pubKey = getRandomString(16)

        // The signature is computed over a copy without uid, so uid is still sent but stays out of
        // the sign.
        val sign: String = ApiEncryptUtil.paramsToSign(LinkedHashMap(params).also{
            it.remove("uid")
        })

        // If AesUtil.encrypt returns null, the key header carries a fixed error text instead of
        // the encrypted pubKey.
        val encryptKey = AesUtil.encrypt(AesUtil.aesKey, pubKey) ?: "create pubKey error."

        val headersBuilder: Headers.Builder = oldRequest.headers.newBuilder()
            .add("Authorization", "Bearer $token")
            .add("sign", sign)
            .add("key", encryptKey)

        for ((key, value) in pubHeaders) {
            headersBuilder
                .add(
                    key,
                    value
                )
        }

        if (isPost) {
            // 如果是post请求
            if (postBodyBuilder == null) {
                postBodyBuilder = FormBody.Builder()
            }
            val iterator: Iterator<Map.Entry<String, String>> = params.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                postBodyBuilder.add(entry.key, entry.value)
            }
            // 是否需要加密
            if (needEncryption(oldRequest.headers)) {
                // Encryption is chosen by the incoming request's own pub-enc header.
                postBodyBuilder = encryptBuilder(oldRequest, postBodyBuilder, pubKey)
            }
            body = postBodyBuilder.build()
        } else {
            // 否则此处就是get请求了
            // 设置接口请求参数
            for ((key, value) in params) {
                // setQueryParameter writes one value per key, so a key repeated in the query is
                // sent once with its last value. Timestamp and nonce are added on the URL the same
                // way.
                httpUrlBuilder.setQueryParameter(
                    key,
                    value
                )
            }
        }

        // Methods other than POST keep their original body; only their URL and headers change.
        val newRequest: Request = oldRequest.newBuilder()
            .method(oldRequest.method, body)
            .headers(headersBuilder.build())
            .url(httpUrlBuilder.build())
            .build()

        // 解析返回结果
        var response = chain.proceed(newRequest)
        // Only successful responses whose pub-enc header is true are decrypted, with the same
        // pubKey sent in this request's key header.
        if (response.isSuccessful && needEncryption(response.headers)) {
            response = onDecryptResponse(response, pubKey)
        }
        return response
    }

    /**
     * Serializes the form as URL-encoded text, URL-decodes it back to plain pairs, encrypts that
     * with pubKey, and returns a new form holding only a data field. If encryption throws or
     * returns null, the trace is printed and the returned form has no fields.
     */
    private fun encryptBuilder(
        oldRequest: Request,
        builderBody: FormBody.Builder, pubKey: String
    ): FormBody.Builder {
        var encryptBuilderBody: FormBody.Builder? = null
        if (needEncryption(oldRequest.headers)) {
            // Form表单 body格式
            encryptBuilderBody =
                FormBody.Builder()
            try {

                // 取出所有请求参数,排除签名
                val buffer = Buffer()
                builderBody.build().writeTo(buffer)

                val bodyStr = URLDecoder.decode(buffer.readString(StandardCharsets.UTF_8), "UTF-8")
                // 加密
                try {
                    val newBodyStr =
                        AesUtil.encrypt(pubKey, bodyStr)
                            ?: throw IllegalArgumentException("Aes encrypt error.")
                    encryptBuilderBody!!.add("data", newBodyStr)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                buffer.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            encryptBuilderBody = builderBody
        }
        return encryptBuilderBody
    }

    /**
     * 服务器响应的 decode 解密
     */
    private fun onDecryptResponse(
        response: Response,
        pubKey: String

    ): Response {

        var mResponse: Response = response
        val responseBody = mResponse.body
        if (responseBody != null) {
            // request(Long.MAX_VALUE) loads the whole body into the source buffer, and reading
            // from a clone leaves that buffer intact.
            val source = responseBody.source()
            // Buffer the entire body.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer
            val charset: Charset = StandardCharsets.UTF_8
            val contentType: MediaType? = responseBody.contentType()
            val responseStr = buffer.clone().readString(charset)
            if (!needEncryption(mResponse.headers)) {
                return mResponse
            }
            var jsonResult: String? = null

            jsonResult = try {
                // Any decryption exception becomes an IOException that fails the call; a null
                // result keeps the original response.
                AesUtil.decrypt(pubKey, responseStr)
            } catch (e: java.lang.Exception) {
                throw IOException("_enc error!")
            }
            val newBodyResult =
                if (jsonResult != null) jsonResult.trim().toResponseBody(contentType) else null
            newBodyResult?.run {
                mResponse = mResponse.newBuilder().body(newBodyResult).build()
            }
        }
        return mResponse
    }

    /**
     * is need decryption
     * @param headers Response Header
     * @return true /false
     */
    private fun needEncryption(headers: Headers?): Boolean {
        return if (headers == null) {
            false
        } else {
            val isNeedEncrypt = headers["pub-enc"]
            needEncryptionInner(isNeedEncrypt)
        }
    }

    /**
     * @param needEncryption Response Header
     * @return true /false
     */
    private fun needEncryptionInner(needEncryption: String?): Boolean {
        // The comparison is exact and case-sensitive, so True or a missing header both mean no
        // encryption.
        return "true" == needEncryption
    }

    /**
     * 获取长度为 length 的随机字符串
     *
     * @param length
     * @return
     */
    private fun getRandomString(length: Int): String {
        val str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val random = SecureRandom()
        val sb = StringBuilder()
        for (i in 0 until length) {
            // nextInt(62) picks an index from 0 to 61, covering all 62 letters and digits of str;
            // length 10 makes the nonce and 16 the pubKey.
            val number =
                random.nextInt(62)
            sb.append(str[number])
        }
        return sb.toString()
    }
}
