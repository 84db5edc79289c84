/*
 * Wraps a like request for one comment id as a suspend function object; any exception from the
 * repository propagates to the caller.
 */
package com.selbetra.whisperparty.moment.vm

import com.selbetra.whisperparty.moment.net.MomentRepository

internal class CommentLikeCoroutine(
    private val id: Long
) : suspend () -> Unit  {
    override suspend fun invoke() {
        MomentRepository.commentLike(id)
    }
}
