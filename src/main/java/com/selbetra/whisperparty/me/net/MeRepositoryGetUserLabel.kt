/*
 * Suspending MeRepository extension that passes apiMe.getUserLabel()'s list of TipsBean through
 * unchanged.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.me.bean.TipsBean

/**
 * desc     : 获取用户标签
 */
suspend fun MeRepository.getUserLabel(): ResponseData<MutableList<TipsBean>> {
    return apiMe.getUserLabel()
}
