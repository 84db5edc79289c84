/*
 * Suspending MeRepository extension that returns apiMe.queryWalletPayList()'s list of
 * WalletPayBean without changes.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.me.bean.WalletPayBean

suspend fun MeRepository.queryWalletPayList(): ResponseData<MutableList<WalletPayBean>> {
    return apiMe.queryWalletPayList()
}
