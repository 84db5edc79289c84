package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData

// 更换 个人铭牌
suspend fun userNameplate(nameplateId: Int): ResponseData<String> = MeRepository.apiMe.userNameplate(nameplateId)
