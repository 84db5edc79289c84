package com.selbetra.whisperparty.me.net

/**
 * 获取当前系统设置
 */
suspend fun MeRepository.getSetUp() = apiMe.getSetUp()
