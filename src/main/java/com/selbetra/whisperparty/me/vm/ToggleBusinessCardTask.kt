/*
 * Toggles the business card with this id through the repository, then sets the shared
 * vm.toggleAdornResult flag.
 */
package com.selbetra.whisperparty.me.vm

import com.selbetra.whisperparty.me.net.MeRepository

suspend fun toggleBusinessCardTask(id: Long?, vm: MeVM) {
    MeRepository.toggleBusinessCard(id)
    vm.toggleAdornResult.value = true
}
