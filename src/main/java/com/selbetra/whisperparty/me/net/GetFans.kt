/*
 * Passes the required page number straight to MeRepository.apiMe.getFans and suspends.
 */
package com.selbetra.whisperparty.me.net

suspend fun getFans(pageNum: Int) = MeRepository.apiMe.getFans(pageNum)
