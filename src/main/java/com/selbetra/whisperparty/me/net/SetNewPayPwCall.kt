/*
 * Holds old and new pay passwords as a suspend function value; each invoke passes both, old first,
 * to setNewPayPw.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

class SetNewPayPwCall(private val oldPassword :String, private val newPasswd :String): suspend () -> ResponseData<String> {
    override suspend operator fun invoke(): ResponseData<String> {
        return MeRepository.apiMe.setNewPayPw(oldPassword,newPasswd)
    }
}
