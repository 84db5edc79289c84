/*
 * Removes the block on targetUid through the repository, then sets vm.blackResult to true.
 */
package com.selbetra.whisperparty.me.vm

import com.selbetra.whisperparty.me.net.MeRepository

suspend fun removeUserBlockTask(targetUid: Long, vm: MeVM) {
    MeRepository.removeUserBlock(targetUid)
    vm.blackResult.value = true
}
