/*
 * Suspending wrapper fetching the square banner through MomentRepository.api with a fixed
 * argument; call it from a coroutine.
 */
package com.selbetra.whisperparty.moment.net

suspend fun getSquareBanner() = MomentRepository.api.getSquareBanner(7)
