/*
 * Holds an integer bizType and forwards it to apiMe.sendByUser when invoked, returning that
 * response.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

internal class SendByUserCall(
    private val bizType: Int
) {
    suspend operator fun invoke(): ResponseData<String> =
        MeRepository.apiMe.sendByUser(bizType)
}
