/*
 * Posts a reply to a comment under a moment, then sets the view model's commentToCommentState to
 * true so that observers can react.
 */
package com.selbetra.whisperparty.moment.vm

import com.selbetra.whisperparty.moment.net.MomentRepository

internal class CommentToCommentCoroutine(
    private val rootCommentId: Long,
    private val commentId: Long,
    private val momentId: Long,
    private val content: String,
    private val atUids: String,
    private val vm: MomentVM
) : suspend () -> Unit {

    override suspend fun invoke() {
        MomentRepository.commentToComment(
            rootCommentId,
            commentId,
            momentId,
            content,
            atUids
        )
        // This flag is set only after the request returns, so a thrown error leaves it unchanged.
        vm.commentToCommentState.value = true
    }
}
