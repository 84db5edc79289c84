/*
 * Suspending wrapper that passes the action types string unchanged to
 * MomentRepository.momentMsgClean.
 */
package com.selbetra.whisperparty.moment.vm

import com.selbetra.whisperparty.moment.net.MomentRepository

suspend fun momentMsgCleanCoroutine(actionTypes: String) {
    MomentRepository.momentMsgClean(actionTypes)
}
