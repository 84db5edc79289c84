/*
 * Forwards the nullable pageNumber unchanged to MeRepository.apiMe.getEntranceList, suspending for
 * its result.
 */
package com.selbetra.whisperparty.me.net

suspend fun getEntranceList(pageNumber: Int?) = MeRepository.apiMe.getEntranceList(pageNumber)
