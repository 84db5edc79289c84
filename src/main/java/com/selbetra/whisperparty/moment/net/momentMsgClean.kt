/*
 * Suspending wrapper handing the actionTypes string unchanged to
 * MomentRepository.api.momentMsgClean.
 */
package com.selbetra.whisperparty.moment.net

suspend fun momentMsgClean(actionTypes: String) = MomentRepository.api.momentMsgClean(actionTypes)
