/*
 * Holds one new login password as a suspend function value; each invoke forwards it to setLoginPw
 * and returns its result.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

class SetLoginPwCall(private val newPasswd: String): suspend () -> ResponseData<String> {
    override suspend operator fun invoke(): ResponseData<String> {
        return MeRepository.apiMe.setLoginPw(newPasswd)
    }
}
