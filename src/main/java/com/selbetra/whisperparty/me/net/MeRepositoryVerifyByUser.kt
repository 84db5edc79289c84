package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

// 验证码 核实用户身份
suspend fun verifyByUser(code: String): ResponseData<String> = MeRepository.apiMe.verifyByUser(code)
