/*
 * Wraps one rebind request: the three constructor values are held until invoke, which passes them
 * in order to apiMe.reBind.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

internal class ReBindCall(
    private val oldMobileCode: String,
    private val bindMobile: String,
    private val bindMobileCode:String
) {
    suspend operator fun invoke(): ResponseData<String> =
        MeRepository.apiMe.reBind(oldMobileCode, bindMobile, bindMobileCode)
}
