/*
 * One step of an InterceptChain, which calls the chain's process when it is done.
 */
package com.selbetra.whisperparty.intercept

/**
 * 拦截器
 */
interface Interceptor {
    fun intercept(chain: InterceptChain)
}
