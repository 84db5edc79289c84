/*
 * Unlike the login reset, takes no mobile: only code and pwd go to apiMe.resetPayPw on invoke.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

internal class ResetPayPwCall(
    private val code: String,
    private val pwd: String
) {
    suspend operator fun invoke(): ResponseData<String> =
        MeRepository.apiMe.resetPayPw(code, pwd)
}
