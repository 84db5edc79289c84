/*
 * Suspends on the argument-free MeRepository.apiMe.getMineInfo call and returns its result.
 */
package com.selbetra.whisperparty.me.net

suspend fun getMineInfo() = MeRepository.apiMe.getMineInfo()
