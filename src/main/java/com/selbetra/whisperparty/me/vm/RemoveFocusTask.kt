/*
 * Calls MeRepository.removeFocus, then sets vm.removeData to true if it didn't throw.
 */
package com.selbetra.whisperparty.me.vm

import com.selbetra.whisperparty.me.net.MeRepository

suspend fun removeFocusTask(focusUid: Long, vm: MeVM) {
    MeRepository.removeFocus(focusUid)
    vm.removeData.value = true
}
