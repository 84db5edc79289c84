/*
 * Passes the nullable page number and size straight to MomentRepository.api.getMomentFollow, so a
 * null is forwarded as null and not defaulted here.
 */
package com.selbetra.whisperparty.moment.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.moment.bean.MomentItem

suspend fun momentFollowRequest(pageNumber: Int?, pageSize: Int?): ResponseData<MutableList<MomentItem>> {
    return MomentRepository.api.getMomentFollow(pageNumber, pageSize)
}
