/*
 * Suspending MeRepository extension that forwards queryType, which may be null, and pageNum
 * unchanged to apiMe.getVisitorList.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.me.bean.VisitorBean

suspend fun MeRepository.getVisitorList(queryType: Int?, pageNum: Int): ResponseData<MutableList<VisitorBean>> {
    return apiMe.getVisitorList(queryType, pageNum)
}
