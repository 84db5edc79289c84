/*
 * Loads one page of replies to a comment within a moment and passes the list, which may be null,
 * to the callback. Null page number or size values go to the repository unchanged.
 */
package com.selbetra.whisperparty.moment.vm

import com.selbetra.whisperparty.moment.bean.ChildComment
import com.selbetra.whisperparty.moment.net.MomentRepository

internal class CommentReplyPageCoroutine(
    private val block: (MutableList<ChildComment>?) -> Unit,
    private val commentId: Long,
    private val momentId: Long,
    private val pageNumber: Int?,
    private val pageSize: Int?
) : suspend () -> Unit{
    override suspend fun invoke() {
        val result = MomentRepository.commentReplyPage(
            commentId,
            momentId,
            pageNumber,
            pageSize
        )
        // The callback runs only if the fetch returns without throwing.
        block(result)
    }
}
