/*
 * Suspending MeRepository extension that passes a nullable pageNumber straight to
 * apiMe.getWaveList and returns its response.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.me.bean.AdornWaveBean

suspend fun MeRepository.getWaveList(pageNumber: Int?): ResponseData<MutableList<AdornWaveBean>> {
    return apiMe.getWaveList(pageNumber)
}
