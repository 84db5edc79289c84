/*
 * Suspending wrapper passing the id straight to MomentRepository.api.getTopicDetail and returning
 * its result.
 */
package com.selbetra.whisperparty.moment.net

suspend fun getTopicDetail(id: Long) = MomentRepository.api.getTopicDetail(id)
