/*
 * Deletes a comment, then reports true to the callback and shows a success toast.
 */
package com.selbetra.whisperparty.moment.vm

import com.selbetra.whisperparty.moment.net.MomentRepository
import com.hjq.toast.Toaster

internal class DeleteCommentCoroutine(
    private val id: Long,
    private val block: (Boolean) -> Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        MomentRepository.deleteComment(id)
        // This runs only if the deletion did not throw.
        block(true)
        Toaster.show("删除成功")
    }
}
