/*
 * Forwards the nullable pageNumber unchanged to MeRepository.apiMe.getCarList, suspending until it
 * returns.
 */
package com.selbetra.whisperparty.me.net

suspend fun getCarList(pageNumber: Int?) = MeRepository.apiMe.getCarList(pageNumber)
