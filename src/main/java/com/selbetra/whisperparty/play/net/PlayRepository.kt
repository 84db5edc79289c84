/*
 * Singleton that creates the ApiPlay service through ApiFactory on first use and wraps each call
 * in the base request helper.
 */
package com.selbetra.whisperparty.play.net

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.play.bean.PlayItemBean

object PlayRepository : BaseRepository() {

    private val api: ApiPlay by lazy {
        ApiFactory.createService(ApiPlay::class.java)
    }

    // 获取玩法列表
    suspend fun getPlay() = request { api.getPlayList() }
}
