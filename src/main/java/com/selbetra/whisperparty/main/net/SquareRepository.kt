/*
 * Exposes the square user list to callers, routing the API call through the request helper
 * inherited from BaseRepository.
 */
package com.selbetra.whisperparty.main.net

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.main.bean.SquareUserBean

object SquareRepository:BaseRepository() {

    /**
     * The service is created once, on first use, and shared by every call.
     */
    private val squareApi by lazy {
        ApiFactory.createService(ApiSquare::class.java)
    }

    /**
     * 广场
     */
    suspend fun getSquareUserList(type:Int): List<SquareUserBean> = request { squareApi.getSquareUserList(type) }
}
