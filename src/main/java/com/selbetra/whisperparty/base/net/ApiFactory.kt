/*
 * Builds Retrofit service proxies that all share one lazily created OkHttpClient, with Gson
 * conversion and RxJava2 call adapters. In debug builds each createService call picks the base URL
 * again from an MMKVHelper flag, so the flag must be set before a service is created. Release
 * builds keep the default URL and bypass any system proxy. pubHeaders is a thread-safe header map
 * that is filled only once.
 */
package com.selbetra.whisperparty.base.net

import com.selbetra.whisperparty.BuildConfig
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.net.interceptor.LoggingInterceptor
import com.selbetra.whisperparty.base.net.interceptor.RequestInterceptor
import com.selbetra.whisperparty.base.net.interceptor.RetryInterceptor
import com.selbetra.whisperparty.base.net.interceptor.TestInterceptor

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiFactory {

    private var baseUrl: String = "https://api.uat.example/"

    /**
     * Created on the first createService call, so every service shares this one client and its
     * interceptor chain.
     */
    private val mClient: OkHttpClient by lazy {
        newClient()
    }
    val pubHeaders = ConcurrentHashMap<String, String>()

    /**
     * 添加头部信息，仅在尚未设置时生效
     * @param params
     */
    fun putPubHeaders(params: ConcurrentHashMap<String, String>) {
        // Only the first non-empty map is stored. Later calls are ignored while headers exist, so
        // a caller who wants to replace them must clear pubHeaders first.
        if (pubHeaders.isNullOrEmpty()) {
            pubHeaders.putAll(params)
        }
    }

    /**
     * 创建请求实体类
     * @param clazz
     * @return
     */
    fun <T> createService(clazz: Class<T>): T {
        if (BuildConfig.DEBUG) {
            // When vibe is true the first URL is used, otherwise the default one. Release builds
            // never change baseUrl.
            baseUrl = if (MMKVHelper.init.vibe) {
                "https://api.dev.example/"
            } else {
                "https://api.uat.example/"
            }
        }
        // A new Retrofit is built on each call but reuses mClient, so services created at
        // different times can differ only in base URL.
        val retrofit = Retrofit.Builder().baseUrl(baseUrl)
            .client(mClient) // 添加Client
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(clazz)
    }

    internal fun newClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // 设置请求读写及连接超时时间，单位：秒
        builder.connectTimeout(30, TimeUnit.SECONDS) // 设置连接超时时间
            .readTimeout(30, TimeUnit.SECONDS) // 设置请求读写超时时间
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(RequestInterceptor())
        // Interceptors run in the order they are added: RequestInterceptor first, then, in debug
        // only, retry, test and logging.
        if (BuildConfig.DEBUG) {
            builder.addInterceptor(RetryInterceptor()) // 请求失败重试拦截
            builder.addInterceptor(TestInterceptor()) // 测试拦截
            builder.addInterceptor(LoggingInterceptor())
        } else {
            // 不使用系统代理，直接连接
            builder.proxySelector(object : ProxySelector() {
                override fun select(uri: URI?): MutableList<Proxy> {
                    // Returning NO_PROXY for every URI makes release requests connect directly,
                    // even when the device has a proxy configured.
                    return Collections.singletonList<Proxy>(Proxy.NO_PROXY)
                }

                // The failure is only printed; no other proxy is tried afterwards.
                override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
                    ioe?.printStackTrace()
                }
            })
        }
        return builder.build()
    }
}
