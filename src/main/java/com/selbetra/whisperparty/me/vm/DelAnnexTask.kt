/*
 * Deletes the annex with this id through the repository, then publishes the passed annex on
 * vm.delData; a thrown error skips publishing.
 */
package com.selbetra.whisperparty.me.vm

import com.selbetra.whisperparty.login.bean.Annex
import com.selbetra.whisperparty.me.net.MeRepository

suspend fun delAnnexTask(
    id: Long,
    vm: MeVM,
    annex: Annex?
) {
    MeRepository.delAnnex(id)
    vm.delData.value = annex
}
