/*
 * Captures five report fields at construction and forwards them, in order, to apiMe.report on
 * invoke.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

internal class ReportCall(
    private val targetUid: Long,
    private val reason: String,
    private val remark: String,
    private val attach: String,
    private val bizType: Int?,
) {
    /**
     * bizType may be null and reaches apiMe.report as is.
     */
    suspend operator fun invoke(): ResponseData<String> =
        MeRepository.apiMe.report(targetUid, reason, remark, attach, bizType)
}
