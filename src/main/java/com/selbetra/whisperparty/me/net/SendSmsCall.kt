/*
 * Forwards mobile to apiMe.sendSms with two fixed trailing arguments that no caller can change.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

internal class SendSmsCall(
    private val mobile: String
) {
    suspend operator fun invoke(): ResponseData<String> =
        MeRepository.apiMe.sendSms(mobile, 9, 1)
}
