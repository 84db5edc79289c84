package com.selbetra.whisperparty.me.net

//获取靓号列表
suspend fun getPrettyNumList(pageNumber: Int?) = MeRepository.apiMe.getPrettyNumList(pageNumber)
