/*
 * Suspending MeRepository extension that returns apiMe.queryBalance()'s BalanceBean response with
 * no local handling.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.me.bean.BalanceBean

/**
 * desc     : 查询余额
 */
suspend fun MeRepository.queryBalance(): ResponseData<BalanceBean> {
    return apiMe.queryBalance()
}
