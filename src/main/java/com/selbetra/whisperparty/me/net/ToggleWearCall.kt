/*
 * Defers a toggleWear request until invoked; the nullable userHeadwearId is forwarded as is, with
 * no null check here.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

class ToggleWearCall(private val userHeadwearId: Long?): suspend () -> ResponseData<String> {
    override suspend fun invoke(): ResponseData<String> {
        return MeRepository.apiMe.toggleWear(userHeadwearId)
    }
}
