/*
 * Suspending MeRepository extension that returns apiMe.queryWalletInfo()'s WalletBean response as
 * is.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.me.bean.WalletBean

suspend fun MeRepository.queryWalletInfo(): ResponseData<WalletBean> {
    return apiMe.queryWalletInfo()
}
