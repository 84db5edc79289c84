/*
 * Extends MomentRepository with a paged fetch of moments for one topic; every argument, including
 * the nullable paging values and type, goes to api as given.
 */
package com.selbetra.whisperparty.moment.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.moment.bean.MomentItem

suspend fun MomentRepository.topicNextMoment(
    topicId: Long,
    pageNumber: Int?,
    pageSize: Int?,
    type: Int?
): ResponseData<MutableList<MomentItem>> {
    return api.topicNextMoment(topicId, pageNumber, pageSize, type)
}
