/*
 * Sends a report on targetUid with a reason plus an optional remark, attachment and bizType, then
 * sets vm.reportData to true once the call returns.
 */
package com.selbetra.whisperparty.me.vm

import com.selbetra.whisperparty.me.net.MeRepository

suspend fun reportTask(
    targetUid: Long,
    reason: String,
    remark: String?,
    attach: String?,
    bizType: Int?,
    vm: MeVM
) {
    MeRepository.report(
        targetUid,
        reason,
        remark,
        attach,
        bizType
    )
    vm.reportData.value = true
}
