/*
 * Stores the chain passed to intercept so subclasses can call process to move the chain forward.
 */
package com.selbetra.whisperparty.intercept

abstract class BaseInterceptImpl : Interceptor {
    private var chain: InterceptChain? = null

    override fun intercept(chain: InterceptChain) {
        this.chain = chain
    }

    fun process() {
        chain?.process()
    }
}
