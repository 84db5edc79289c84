/*
 * Keeps a targetUid and, on invoke, forwards it to apiMe.removeUserBlock, returning that suspended
 * call's response.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

internal class RemoveUserBlockCall(
    private val targetUid: Long
) {
    suspend operator fun invoke(): ResponseData<String> =
        MeRepository.apiMe.removeUserBlock(targetUid)
}
