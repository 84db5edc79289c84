/*
 * Suspending MeRepository extension that passes a nullable pageNumber straight to
 * apiMe.getWearList and returns its response.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.me.bean.AdornWearBean

suspend fun MeRepository.getWearList(pageNumber: Int?): ResponseData<MutableList<AdornWearBean>> {
    return apiMe.getWearList(pageNumber)
}
