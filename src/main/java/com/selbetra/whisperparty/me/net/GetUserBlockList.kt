/*
 * Forwards both nullable paging values, in order, to MeRepository.apiMe.getUserBlockList.
 */
package com.selbetra.whisperparty.me.net

suspend fun getUserBlockList(pageNumber: Int?, pageSize: Int?) = MeRepository.apiMe.getUserBlockList(pageNumber, pageSize)
