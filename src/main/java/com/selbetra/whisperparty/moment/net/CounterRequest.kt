/*
 * Suspends on MomentRepository.api.getCounter and returns its CounterBean response unchanged.
 */
package com.selbetra.whisperparty.moment.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.message.bean.CounterBean

suspend fun counterRequest(): ResponseData<CounterBean> {
    return MomentRepository.api.getCounter()
}
