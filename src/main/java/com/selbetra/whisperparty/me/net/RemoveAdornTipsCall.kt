/*
 * Holds a type string and passes it to apiMe.removeAdornTips when invoked, returning that response
 * as is.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

internal class RemoveAdornTipsCall(
    private val type: String,
) {
    suspend operator fun invoke(): ResponseData<String> =
        MeRepository.apiMe.removeAdornTips(type)
}
