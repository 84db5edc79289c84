/*
 * Stores one focusUid and, on invoke, suspends on apiMe.removeFocus, returning its response
 * directly.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

internal class RemoveFocusCall(
    private val focusUid: Long,
) {
    suspend operator fun invoke(): ResponseData<String> =
        MeRepository.apiMe.removeFocus(focusUid)
}
