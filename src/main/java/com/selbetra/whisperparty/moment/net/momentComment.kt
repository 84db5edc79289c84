/*
 * Suspending wrapper forwarding the moment id and nullable paging values unchanged to
 * momentComment.
 */
package com.selbetra.whisperparty.moment.net

suspend fun momentComment(momentId: Long, pageNumber:Int?, pageSize:Int?) = MomentRepository.api.momentComment(momentId, pageNumber, pageSize)
