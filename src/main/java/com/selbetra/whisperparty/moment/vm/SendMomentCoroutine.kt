/*
 * Sends a moment, then sets the view model's momentState to true.
 */
package com.selbetra.whisperparty.moment.vm

import com.selbetra.whisperparty.moment.net.MomentRepository

suspend fun sendMomentCoroutine(data: String, vm: MomentVM) {
    MomentRepository.sendMoment(data)
    // Skipped when sendMoment throws, so true means the send returned.
    vm.momentState.value = true
}
