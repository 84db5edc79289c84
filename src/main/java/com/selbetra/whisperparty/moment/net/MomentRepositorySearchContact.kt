/*
 * Extends MomentRepository with a contact search that passes the query and page number straight to
 * api.
 */
package com.selbetra.whisperparty.moment.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.message.bean.MessageContactBean

suspend fun MomentRepository.searchContact(search: String, pageNum: Int): ResponseData<MutableList<MessageContactBean>> {
    return api.searchContact(search,pageNum)
}
