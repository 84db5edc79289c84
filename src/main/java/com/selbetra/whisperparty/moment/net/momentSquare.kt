/*
 * Suspending wrapper forwarding nullable page and pageSize unchanged to
 * MomentRepository.api.momentSquare.
 */
package com.selbetra.whisperparty.moment.net

suspend fun momentSquare(page: Int?, pageSize: Int?) = MomentRepository.api.momentSquare(page, pageSize)
