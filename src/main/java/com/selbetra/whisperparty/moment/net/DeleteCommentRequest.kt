/*
 * Passes the comment id to MomentRepository.api.deleteComment and returns its response as is.
 */
package com.selbetra.whisperparty.moment.net

import com.selbetra.whisperparty.base.net.ResponseData

suspend fun deleteCommentRequest(id: Long): ResponseData<String> {
    return MomentRepository.api.deleteComment(id)
}
