/*
 * Defers a toggleEntrance request until invoked; the nullable id is forwarded as is, with no null
 * check here.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

class ToggleEntranceCall(private val id: Long?): suspend () -> ResponseData<String> {
    override suspend fun invoke(): ResponseData<String> {
        return MeRepository.apiMe.toggleEntrance(id)
    }
}
