/*
 * Holds mobile, code and pwd from construction and passes them, in that order, to
 * apiMe.resetLoginPw when invoked.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

internal class ResetLoginPwCall(
    private val mobile: String,
    private val code: String,
    private val pwd: String
) {
    suspend operator fun invoke(): ResponseData<String> =
        MeRepository.apiMe.resetLoginPw(mobile, code, pwd)
}
