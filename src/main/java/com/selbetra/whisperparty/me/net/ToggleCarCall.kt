/*
 * Defers a toggleCar request until invoked, forwarding the nullable id unchanged and returning the
 * response as is.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

class ToggleCarCall(private val id: Long?): suspend () -> ResponseData<String> {
    override suspend fun invoke(): ResponseData<String> {
        return MeRepository.apiMe.toggleCar(id)
    }
}
