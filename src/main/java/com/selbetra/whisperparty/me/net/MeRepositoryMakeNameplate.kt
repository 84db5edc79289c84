/*
 * Suspending MeRepository extension that sends nameplateId and textDesc to apiMe.makeNameplate and
 * returns its String response untouched.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

/**
 * desc     : 制作徽章
 */
suspend fun MeRepository.makeNameplate(nameplateId: Int, textDesc: String): ResponseData<String> {
    return apiMe.makeNameplate(nameplateId, textDesc)
}
