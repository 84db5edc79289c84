/*
 * Defers a toggleWave request until invoked, forwarding the nullable id unchanged and returning
 * the response as is.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

class ToggleWaveCall(private val id: Long?): suspend () -> ResponseData<String> {
    override suspend fun invoke(): ResponseData<String> {
        return MeRepository.apiMe.toggleWave(id)
    }
}
