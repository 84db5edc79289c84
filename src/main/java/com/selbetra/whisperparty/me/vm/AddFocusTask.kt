/*
 * Calls MeRepository.addFocus, then sets vm.focusData to true only if that call didn't throw.
 */
package com.selbetra.whisperparty.me.vm

import com.selbetra.whisperparty.me.net.MeRepository

suspend fun addFocusTask(focusUid: Long, vm:MeVM) {
    MeRepository.addFocus(focusUid)
    vm.focusData.value = true
}
