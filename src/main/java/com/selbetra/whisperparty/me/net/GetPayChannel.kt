/*
 * As a MeRepository extension, callers need that receiver in scope, whose apiMe.getPayChannel
 * receives operatorType.
 */
package com.selbetra.whisperparty.me.net

suspend fun MeRepository.getPayChannel(operatorType: Int) = apiMe.getPayChannel(operatorType)
