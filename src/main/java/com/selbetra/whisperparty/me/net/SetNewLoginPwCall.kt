/*
 * Holds old and new login passwords as a suspend function value; each invoke passes both, old
 * first, to setNewLoginPw.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

class SetNewLoginPwCall(private val oldPassword :String, private val newPasswd :String): suspend () -> ResponseData<String> {
    override suspend operator fun invoke(): ResponseData<String> {
        return MeRepository.apiMe.setNewLoginPw(oldPassword,newPasswd)
    }
}
