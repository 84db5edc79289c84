/*
 * Suspending wrapper passing the id to MomentRepository.api.momentNoLike, result returned as is.
 */
package com.selbetra.whisperparty.moment.net

suspend fun momentNoLike(id: Long) = MomentRepository.api.momentNoLike(id)
