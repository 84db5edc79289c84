/*
 * Suspending wrapper handing the id unchanged to MomentRepository.api.momentShareCall.
 */
package com.selbetra.whisperparty.moment.net

suspend fun momentShareCall(id: Long, ) = MomentRepository.api.momentShareCall(id)
