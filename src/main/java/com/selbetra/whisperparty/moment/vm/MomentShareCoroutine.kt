/*
 * Fetches a MomentShareBean from MomentRepository.momentShare and hands it to the caller's block.
 */
package com.selbetra.whisperparty.moment.vm

import com.selbetra.whisperparty.moment.bean.MomentShareBean
import com.selbetra.whisperparty.moment.net.MomentRepository

suspend fun momentShareCoroutine(
    block: (MomentShareBean) -> Unit,
    shareType: Int,
    shareUrl: String,
    platform: Int
) {
    val result = MomentRepository.momentShare(shareType, shareUrl, platform)
    // Runs only after the repository call returns; if it throws, block is skipped.
    block(result)
}
