/*
 * Extends MomentRepository with moment sending, which passes the data string to api unchanged.
 */
package com.selbetra.whisperparty.moment.net

import com.selbetra.whisperparty.base.net.ResponseData

suspend fun MomentRepository.sendMoment(data: String): ResponseData<String> {
    return api.sendMoment(data)
}
