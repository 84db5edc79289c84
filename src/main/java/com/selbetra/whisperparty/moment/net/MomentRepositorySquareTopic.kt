/*
 * Extends MomentRepository with a paged list of square topics; page and page size may be null and
 * pass through unchanged.
 */
package com.selbetra.whisperparty.moment.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.moment.bean.SquareTopicItem

suspend fun MomentRepository.squareTopic(page: Int?, pageSize: Int?): ResponseData<MutableList<SquareTopicItem>> {
    return api.squareTopic(page, pageSize)
}
