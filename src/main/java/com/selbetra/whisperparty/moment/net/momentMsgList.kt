/*
 * Suspending wrapper forwarding actionTypes plus nullable page and pageSize to momentMsgList.
 */
package com.selbetra.whisperparty.moment.net

suspend fun momentMsgList(actionTypes: String, page: Int?, pageSize: Int?) = MomentRepository.api.momentMsgList(actionTypes, page, pageSize)
