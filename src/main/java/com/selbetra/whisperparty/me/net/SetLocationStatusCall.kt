/*
 * Holds one Boolean and passes it to apiMe.setLocationStatus when invoked, returning the response
 * unchanged.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

internal class SetLocationStatusCall(
    private val isShow: Boolean
) {
    suspend operator fun invoke(): ResponseData<String> =
        MeRepository.apiMe.setLocationStatus(isShow)
}
