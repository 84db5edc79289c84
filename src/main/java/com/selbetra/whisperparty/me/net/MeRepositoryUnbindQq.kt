package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

// 解绑 qq
suspend fun unbindQq(): ResponseData<String> = MeRepository.apiMe.unbindQq()
