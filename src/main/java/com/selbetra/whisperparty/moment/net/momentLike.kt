/*
 * Suspending wrapper passing the id to MomentRepository.api.momentLike and returning whatever it
 * returns.
 */
package com.selbetra.whisperparty.moment.net

suspend fun momentLike(id: Long) = MomentRepository.api.momentLike(id)
