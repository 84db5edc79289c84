/*
 * Holds contact, reason, remark and attach from construction and forwards all four, unchanged and
 * in order, to apiMe.setFeedBack on invoke.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

internal class SetFeedBackCall(
    private val contact: String,
    private val reason: String,
    private val remark: String,
    private val attach: String,
) {
    suspend operator fun invoke(): ResponseData<String> =
        MeRepository.apiMe.setFeedBack(contact, reason, remark, attach)
}
