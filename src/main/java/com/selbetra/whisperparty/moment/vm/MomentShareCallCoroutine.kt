/*
 * Suspending wrapper that calls MomentRepository.momentShareCall for one moment id.
 */
package com.selbetra.whisperparty.moment.vm

import com.selbetra.whisperparty.moment.net.MomentRepository

suspend fun momentShareCallCoroutine(id: Long) {
    MomentRepository.momentShareCall(id)
}
