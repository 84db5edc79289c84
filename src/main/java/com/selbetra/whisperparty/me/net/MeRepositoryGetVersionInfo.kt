/*
 * Suspending MeRepository extension that returns apiMe.getVersionInfo()'s UpdateInfo response as
 * is.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.data.UpdateInfo

suspend fun MeRepository.getVersionInfo(): ResponseData<UpdateInfo> {
    return apiMe.getVersionInfo()
}
