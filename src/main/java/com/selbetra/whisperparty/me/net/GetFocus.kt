/*
 * Passes the required page number straight to MeRepository.apiMe.getFocus and suspends.
 */
package com.selbetra.whisperparty.me.net

suspend fun getFocus(pageNum: Int) = MeRepository.apiMe.getFocus(pageNum)
