/*
 * Suspends on the argument-free MeRepository.apiMe.getNameplateList call and returns its result.
 */
package com.selbetra.whisperparty.me.net

suspend fun getNameplateList() = MeRepository.apiMe.getNameplateList()
