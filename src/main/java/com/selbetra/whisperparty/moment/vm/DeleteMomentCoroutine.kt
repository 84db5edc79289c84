/*
 * Deletes a moment, shows a success toast, then reports true to the callback.
 */
package com.selbetra.whisperparty.moment.vm

import com.selbetra.whisperparty.moment.net.MomentRepository
import com.hjq.toast.Toaster

internal class DeleteMomentCoroutine(
        private val id: Long,
        private val block: (Boolean) -> Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        MomentRepository.deleteMoment(id)
        Toaster.show("删除成功")
        // This is skipped if the deletion throws, so the callback never receives true on failure.
        block(true)
    }
}
