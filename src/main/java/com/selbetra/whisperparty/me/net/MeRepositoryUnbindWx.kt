package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

// 解绑 wx
suspend fun unbindWx(): ResponseData<String> = MeRepository.apiMe.unbindWx()
