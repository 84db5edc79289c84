/*
 * Toggles the car with this id through the repository, then sets vm.toggleAdornResult.
 */
package com.selbetra.whisperparty.me.vm

import com.selbetra.whisperparty.me.net.MeRepository

suspend fun toggleCarTask(id: Long?, vm: MeVM) {
    MeRepository.toggleCar(id)
    vm.toggleAdornResult.value = true
}
