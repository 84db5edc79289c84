/*
 * Hands the search text and page number unchanged to MomentRepository.api.getFocus and returns its
 * contact list response.
 */
package com.selbetra.whisperparty.moment.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.message.bean.MessageContactBean

suspend fun focusRequest(search: String, pageNum: Int): ResponseData<MutableList<MessageContactBean>> {
    return MomentRepository.api.getFocus(search, pageNum)
}
